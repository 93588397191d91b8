/*
 * Carries three public, mutable fields set by the constructor. Callers read and overwrite them
 * directly, and none of them is checked.
 */
package model;

import android.graphics.Bitmap;

/**
 * A page to bookmark: its title (changeable before saving), URL and favicon, which may be null.
 */
public final class BookmarkEntry {
    public String title;
    public String url;
    public Bitmap icon;

    public BookmarkEntry(String title, String url, Bitmap icon) {
        this.title = title;
        this.url = url;
        this.icon = icon;
    }
}
