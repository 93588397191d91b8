// Stand-in for the media player's track selection override (an internal of another library).
package app.media.selection;

import app.media.player.Bundled;
import app.media.source.MediaTrackGroup;

import java.util.List;

public final class SelectionOverride implements Bundled {
    public static final String KEY_GROUP = "group";
    public static final String KEY_INDICES = "indices";

    public SelectionOverride(MediaTrackGroup group, List trackIndices) {
    }
}
