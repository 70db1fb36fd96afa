/*
 * An immutable post holder. It is Serializable so it can travel as an Intent extra, which is how
 * WordpressDetailActivity receives it.
 */
package com.valdalia.com.providers.wordpress;

import java.io.Serializable;

/**
 * One WordPress post.
 */
public class PostItem implements Serializable {

    /**
     * The title and content hold rendered HTML, which the detail screen converts with HtmlCompat.
     */
    private final String url;
    private final String title;
    private final String content;

    public PostItem(String url, String title, String content) {
        this.url = url;
        this.title = title;
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
