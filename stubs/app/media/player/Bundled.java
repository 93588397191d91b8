// Stand-in for the media player's bundleable type (an internal of another library).
package app.media.player;

import android.os.Bundle;

public interface Bundled {
    interface Creator {
        Bundled fromBundle(Bundle bundle);
    }
}
