// Stand-in for the media player's playback state (an internal of another library).
package app.media.player;

public final class PlaybackInfo {
    public int playbackState;
    public boolean playWhenReady;
    public TrackResult trackResult;

    public static final class TrackResult {
        public TrackList tracks;
    }
}
