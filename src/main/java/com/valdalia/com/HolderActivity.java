/*
 * Opens a URL full-screen in a WebView. startWebViewActivity packs the URL and the zoom switch
 * into an Intent, and onCreate reads them back to set up and load the view, so the two extra keys
 * are the only link between the two halves.
 */
package com.valdalia.com;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a web page in a WebView.
 */
public class HolderActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_ZOOM = "zoom";

    public static void startWebViewActivity(Context context, String url, boolean enableZoom, boolean hideNavigation, String data, int flags) {
        Intent intent = new Intent(context, HolderActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ZOOM, enableZoom);
        // The flags are added to the Intent's own, so a caller whose context is not an Activity
        // can pass FLAG_ACTIVITY_NEW_TASK here.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A missing zoom extra reads as false, so zoom stays off unless the caller asked for it.
        boolean enableZoom = getIntent().getBooleanExtra(EXTRA_ZOOM, false);
        webView.getSettings().setSupportZoom(enableZoom);
        webView.getSettings().setBuiltInZoomControls(enableZoom);
        // Links open inside this WebView instead of leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
