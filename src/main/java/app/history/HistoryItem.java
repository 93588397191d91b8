/*
 * Holds one history entry made of an id, a time string and a link.
 */
package app.history;

public final class HistoryItem {
    public int id;
    public String time;
    public String link;

    public HistoryItem(int id, String time, String link) {
        this.id = id;
        this.time = time;
        this.link = link;
    }
}
