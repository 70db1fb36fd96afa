/*
 * Shows a server-configured custom ad image full screen, with a progress bar until the image load
 * finishes. The image comes from Callback.custom_ad_image. Tapping it opens Callback.custom_ad_url
 * in an external viewer. The close button ends the activity.
 */
package com.valdalia.com.awakisofts.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.valdalia.com.R;
import com.valdalia.com.awakisofts.callbacks.Callback;
import com.valdalia.com.awakisofts.utils.IfSupported;
import com.squareup.picasso.Picasso;

public class CustomAdsActivity extends AppCompatActivity {

    private ProgressBar pb;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ads);
        IfSupported.IsRTL(this);
        IfSupported.IsScreenshot(this);
        IfSupported.IsVPN(this);
        pb = findViewById(R.id.pb_ads);
        ImageView iv_ads_img = findViewById(R.id.iv_ads);

        // Both callbacks hide the progress bar, so it stops showing whether the image loads or
        // fails.
        Picasso.get().load(Callback.custom_ad_image).into(iv_ads_img, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                pb.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                pb.setVisibility(View.GONE);
            }
        });

        iv_ads_img.setOnClickListener(view -> {
            String custom_ad_url = Callback.custom_ad_url;
            if (custom_ad_url.startsWith("http://") || custom_ad_url.startsWith("https://")) {
                custom_ad_url = Callback.custom_ad_url;
            } else {
                custom_ad_url = "http://" + Callback.custom_ad_url;
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(custom_ad_url)));
        });

        // Finishing returns to whichever screen started this activity.
        findViewById(R.id.iv_ads_close).setOnClickListener(view -> finish());

    }
}
