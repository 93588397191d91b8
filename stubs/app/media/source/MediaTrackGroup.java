// Stand-in for the media player's track group (an internal of another library).
package app.media.source;

import app.ads.support.ReaderCallbacks;
import app.media.player.Bundled;
import app.media.player.TrackFormat;

public final class MediaTrackGroup implements Bundled {
    public static final String KEY_FORMATS = "formats";
    public static final String KEY_ID = "id";
    /** ReaderCallbacks of kind 5 restores a track group. */
    public static final Bundled.Creator CREATOR = new ReaderCallbacks(5);

    public MediaTrackGroup(String id, TrackFormat[] formats) {
    }
}
