// Stand-in for the media library's API 32 audio attributes helper (an internal of another library).
package app.ads.core;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    public static void setSpatialization(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
