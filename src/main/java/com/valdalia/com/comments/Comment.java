/*
 * Public-field holder for one comment's data; rating starts at -1.
 */
package com.valdalia.com.comments;

public class Comment {
    public long id;
    public int parentId;
    public String username;
    public String profileUrl;
    public String text;
    public int rating = -1;
    public int linesCount;
}
