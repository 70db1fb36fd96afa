/*
 * A blocking HTTP helper that sends one form POST and reads the whole reply as text. On Android it
 * must run off the main thread.
 */
package com.valdalia.com.awakisofts.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class ApplicationUtil {

    /**
     * POSTs the form-encoded body to the url and returns the response text.
     */
    public static String responsePost(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Connecting and reading each time out after ten seconds, and a timeout reaches the
            // caller as an IOException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the output stream finishes sending the body before the response is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // A status of 400 or above makes getInputStream throw, so error replies reach the
            // caller as exceptions. The \A delimiter turns the whole stream into one token, and an
            // empty reply has no token, which is why the empty-string branch exists.
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
        } finally {
            // Disconnecting in finally frees the connection on success and on failure alike.
            connection.disconnect();
        }
    }
}
