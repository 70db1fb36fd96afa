/*
 * Builds and shows a dialog that can't be cancelled as soon as it is constructed, so creating the
 * object is enough. The listener learns which button was pressed.
 */
package com.valdalia.com.awakisofts.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.valdalia.com.awakisofts.callbacks.Callback;

/**
 * Shows at once the panel's update text. "Update" opens the update address.
 */
public class UpgradeDialog {

    /**
     * onDo follows the Update button once the view intent has been sent, and onCancel follows the
     * Cancel button.
     */
    public interface UpgradeListener {
        void onDo();

        void onCancel();
    }

    public UpgradeDialog(Activity activity, UpgradeListener listener) {
        // Because the dialog can't be cancelled, back presses and outside taps do nothing, and
        // only the two buttons close it.
        new AlertDialog.Builder(activity)
                .setTitle("New version available")
                .setMessage(Callback.app_update_desc)
                .setCancelable(false)
                .setPositiveButton("Update", (dialog, which) -> {
                    // If no app can handle the URL, startActivity throws ActivityNotFoundException
                    // and onDo is never reached.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Callback.app_redirect_url)));
                    listener.onDo();
                })
                .setNegativeButton("Cancel", (dialog, which) -> listener.onCancel())
                .show();
    }
}
