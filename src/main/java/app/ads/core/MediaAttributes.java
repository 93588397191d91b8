package app.ads.core;

import android.media.AudioAttributes;

public final class MediaAttributes {
    public final AudioAttributes attributes;
    public MediaAttributes() {
        AudioAttributes.Builder contentType = new AudioAttributes.Builder()
                .setContentType(0)
                .setFlags(0)
                .setUsage(1);
        if (PlatformVersion.sdkInt >= 29) {
            AudioAttributesApi29.setCapturePolicy(contentType, 1);
        }
        if (PlatformVersion.sdkInt >= 32) {
            AudioAttributesApi32.setSpatialization(contentType, 0);
        }
        this.attributes = contentType.build();
    }
}
