// Stand-in for the media player's analytics listener (an internal of another library).
package app.media.analytics;

public interface PlaybackAnalytics {
    void onReleased();

    final class EventTime {
    }
}
