package com.valdalia.com.providers.wordpress.api.providers;

import com.valdalia.com.providers.wordpress.PostItem;
import com.valdalia.com.providers.wordpress.api.WordpressGetTaskInfo;

import java.util.ArrayList;

public interface WordpressProvider {

    /**
     * The recent posts' address, ending in "page=": the caller appends the page number.
     */
    String getRecentPosts(WordpressGetTaskInfo info);

    ArrayList<PostItem> parsePostsFromUrl(WordpressGetTaskInfo info, String url);
}
