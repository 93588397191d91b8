// Stand-in for the media player's interface and its listener (an internal of another library).
package app.media.player;

public interface PlayerInterface {
    interface Listener {
        default void onStateChanged(int playbackState, boolean playWhenReady) {
        }

        default void onPlayerError(PlayerError error) {
        }

        default void onTracksChanged(TrackList tracks) {
        }
    }
}
