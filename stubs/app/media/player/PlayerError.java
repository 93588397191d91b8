// Stand-in for the media player's playback error (an internal of another library).
package app.media.player;

public final class PlayerError extends Exception {
    public PlayerError(int type, Throwable cause, int errorCode) {
        super(cause);
    }
}
