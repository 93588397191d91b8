// Stand-in for the media player's listener list (an internal of another library).
package app.media.util;

public final class ListenerList {
    public interface Event {
        void invoke(Object listener);
    }
}
