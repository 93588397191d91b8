// Stand-in for the media library's API 29 audio attributes helper (an internal of another library).
package app.ads.core;

import android.media.AudioAttributes;

public final class AudioAttributesApi29 {
    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
