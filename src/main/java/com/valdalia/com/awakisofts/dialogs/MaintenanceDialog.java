package com.valdalia.com.awakisofts.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows at once that the app is under maintenance. Its button closes the screen.
 */
public class MaintenanceDialog {

    public MaintenanceDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Under maintenance")
                .setMessage("The app is under maintenance. Please try again later.")
                .setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> activity.finish())
                .show();
    }
}
