// Stand-in for the Google Mobile Ads SDK's native ad options (no Play services here).
package app.ads.core;

public final class om {
    public om(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean swipeToClick) {
    }
}
