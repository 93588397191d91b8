// Stand-in for the media player's bundle helpers (an internal of another library).
package app.media.util;

import android.os.Bundle;

import app.collect.ArrayFixedList;
import app.media.player.Bundled;

import java.util.List;

public final class BundleUtils {
    /** Restores each bundle of the list with the creator. */
    public static ArrayFixedList fromBundleList(Bundled.Creator creator, List<Bundle> bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = creator.fromBundle(bundles.get(i));
        }
        return new ArrayFixedList(items);
    }
}
