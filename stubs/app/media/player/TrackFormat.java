// Stand-in for the media player's track format (an internal of another library).
package app.media.player;

public final class TrackFormat implements Bundled {
    public static final Bundled.Creator CREATOR = bundle -> new TrackFormat();
}
