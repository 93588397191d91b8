/*
 * An immutable value object: the constructor sets four final fields and validates none of them, so
 * a null name or path, or any size, passes through as given.
 */
package model;

/**
 * One file of the download folder as the Downloads list shows it: size in bytes, file name, path
 * and the date text.
 */
public final class DownloadItem {

    public final long size;
    public final String name;
    public final String path;
    public final String date;

    public DownloadItem(long size, String name, String path, String date) {
        this.size = size;
        this.name = name;
        this.path = path;
        this.date = date;
    }
}
