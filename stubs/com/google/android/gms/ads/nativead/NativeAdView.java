// Stand-in for the Google Mobile Ads SDK's native ad view (no Play services here).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A frame that holds a native ad's asset views. */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View advertiserView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Kotlin's `adView.mediaView = ...` (NativeAdHelper) needs the getter as well as the setter.
    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView view) { mediaView = view; }
    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View view) { headlineView = view; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View view) { bodyView = view; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getIconView() { return iconView; }
    public void setIconView(View view) { iconView = view; }
    /**
     * No setter here, so this always gives null, while the SDK's NativeAdView has
     * setAdvertiserView.
     */
    public View getAdvertiserView() { return advertiserView; }

    /** Ties the ad to this view; no ad is ever loaded here. */
    public void setNativeAd(NativeAd ad) {
    }
}
