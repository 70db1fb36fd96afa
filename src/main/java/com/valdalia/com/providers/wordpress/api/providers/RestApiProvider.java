/*
 * Builds the recent-posts URL and parses the JSON array that the WordPress REST API returns,
 * turning each element into a PostItem with its link, rendered title and rendered content.
 */
package com.valdalia.com.providers.wordpress.api.providers;

import android.util.Log;

import com.valdalia.com.providers.wordpress.PostItem;
import com.valdalia.com.providers.wordpress.api.WordpressGetTaskInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Reads posts from the WordPress REST API (/wp-json/wp/v2/).
 */
public class RestApiProvider implements WordpressProvider {

    /**
     * The number of posts per page. Page N covers posts (N-1)*15+1 to N*15, so page 2 returns
     * posts 16 to 30.
     */
    private static final int PER_PAGE = 15;

    @Override
    public String getRecentPosts(WordpressGetTaskInfo info) {
        // baseurl must end with a slash, because posts/ is appended directly.
        return info.baseurl + "posts/?_embed=1&per_page=" + PER_PAGE + "&page=";
    }

    /**
     * Gives the posts at the url, or none when they can't be fetched or read.
     */
    @Override
    public ArrayList<PostItem> parsePostsFromUrl(WordpressGetTaskInfo info, String url) {
        ArrayList<PostItem> posts = new ArrayList<>();
        // This is a blocking network read, so callers must run it off the main thread.
        try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // An empty body has no token, so next throws and the catch returns the empty list.
            JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
            // A malformed element stops the loop, but posts parsed before it stay in the returned
            // list.
            for (int i = 0; i < array.length(); i++) {
                JSONObject post = array.getJSONObject(i);
                posts.add(new PostItem(post.getString("link"),
                        post.getJSONObject("title").getString("rendered"),
                        post.getJSONObject("content").getString("rendered")));
            }
        } catch (Exception e) {
            Log.e("RestApiProvider", "Posts not read from " + url, e);
        }
        return posts;
    }
}
