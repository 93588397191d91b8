// Stand-in for the media player's list of track groups (an internal of another library).
package app.media.player;

import app.collect.ArrayFixedList;

public final class TrackList implements Bundled {
    public static final String KEY_GROUPS = "groups";

    public TrackList(ArrayFixedList groups) {
    }

    public static final class Group implements Bundled {
        public static final Bundled.Creator CREATOR = bundle -> new Group();
    }
}
