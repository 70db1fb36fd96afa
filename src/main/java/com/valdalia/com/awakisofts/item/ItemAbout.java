/*
 * An immutable holder of six about-page strings, set once in the constructor.
 */
package com.valdalia.com.awakisofts.item;

public class ItemAbout {

    private final String email;
    private final String author;
    private final String contact;
    private final String website;
    private final String description;
    private final String developedBy;

    /**
     * The strings are stored in the order given. Because all six share one type, swapping two at a
     * call site is not caught.
     */
    public ItemAbout(String email, String author, String contact, String website, String description, String developedBy) {
        this.email = email;
        this.author = author;
        this.contact = contact;
        this.website = website;
        this.description = description;
        this.developedBy = developedBy;
    }
}
