/*
 * Builds its layout in code, a padded TextView inside a ScrollView, and fills both the title and
 * the text from the Serializable PostItem extra.
 */
package com.valdalia.com.providers.wordpress.ui;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.valdalia.com.providers.wordpress.PostItem;

/**
 * Shows the "postitem" extra: its title in the action bar and its content below.
 */
public class WordpressDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null and the next line throws, so every caller must supply
        // postitem.
        PostItem postItem = (PostItem) getIntent().getSerializableExtra("postitem");
        // Titles arrive as rendered HTML, so entities and tags are turned into styled text.
        setTitle(HtmlCompat.fromHtml(postItem.getTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        TextView content = new TextView(this);
        // Converts 16 dp to pixels, for example 32 px at density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setText(HtmlCompat.fromHtml(postItem.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }
}
