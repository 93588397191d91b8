package app.history;

/**
 * The screen a HistoryAdapter serves; its row menus act on that screen (HistoryActivity).
 */
public interface HistoryHost {
}
