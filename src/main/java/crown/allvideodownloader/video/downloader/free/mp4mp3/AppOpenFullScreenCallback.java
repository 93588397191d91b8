/*
 * Callback attached to a loaded app open ad just before it is shown. Whether the ad is dismissed
 * or fails to show, it clears the manager's ad and showing flag, closes the loading dialog when
 * that is still safe, and asks the manager to load the next ad. The other events are ignored.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppClass.AppOpenAdManager manager;
    public final Activity activity;
    public final Dialog dialog;
    public final AppClass.AppOpenAdMarker callback;

    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        // Clearing the ad lets loadAd get past its guard below.
        manager.appOpenAd = null;
        manager.isShowingAd = false;

        // The dialog is not dismissed when its activity is finishing or destroyed or its window
        // token is gone, because dismissing a detached window can throw.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView().getWindowToken() != null) {
                dialog.dismiss();

            }}
        // getClass() only throws if callback is null; its result is discarded.
        callback.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenAdManager", adError.getMessage());
        // Same reset and dismiss guard when showing fails.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        if (activity!=null && !activity.isFinishing() && !activity.isDestroyed()){
            if (dialog!=null) {
                if (dialog.isShowing() && dialog.getWindow().getDecorView().getWindowToken() != null) {
                    dialog.dismiss();
                }
            }
        }
        callback.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }

    public AppOpenFullScreenCallback(AppClass.AppOpenAdManager manager, Activity curActivity, Dialog dialog, DefaultAppOpenAdMarker callback) {
        super();
        this.manager= manager;
        this.activity=curActivity;
        this.dialog=dialog;
        this.callback=callback;
    }
}
