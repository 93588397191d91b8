/*
 * Builds one AudioAttributes for media playback with an unknown content type, and adds a capture
 * policy and spatialization behavior only on platform versions that have them.
 */
package app.ads.core;

import android.media.AudioAttributes;

public final class MediaAttributes {
    public final AudioAttributes attributes;
    public MediaAttributes() {
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setFlags(0)
                .setUsage(AudioAttributes.USAGE_MEDIA);
        // The API 29 and 32 checks guard calls that do not exist on older versions.
        if (PlatformVersion.sdkInt >= 29) {
            AudioAttributesApi29.setCapturePolicy(builder, AudioAttributes.ALLOW_CAPTURE_BY_ALL);
        }
        if (PlatformVersion.sdkInt >= 32) {
            AudioAttributesApi32.setSpatialization(builder, AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
        }
        this.attributes = builder.build();
    }
}
