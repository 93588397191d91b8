package crown.allvideodownloader.video.downloader.free.mp4mp3;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.s_2;

import com.google.android.gms.ads.AdError;

/**
 * Ends a shown ad. It clears the ad and the showing flag, closes the loading dialog, and requests
 * the next ad.
 */
public final class AppOpenFullScreenCallback extends s_2 {
    public final AppClass.AppOpenAdManager manager;
    public final Activity activity;
    public final Dialog dialog;
    public final AppClass.AppOpenAdMarker callback;

    @Override
    public final void j() {

    }

    @Override
    public final void o() {

    }

    @Override
    public final void k() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        // An ad is used once. Clearing it lets loadAd below send a request; otherwise loadAd
        // returns early.
        manager.appOpenAd = null;
        manager.isShowingAd = false;

        // Dismisses only while the activity is alive and the dialog window is still attached.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView().getWindowToken() != null) {
                dialog.dismiss();

            }}
        callback.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void n(AdError adError) {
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
    public final void q() {

    }

    public AppOpenFullScreenCallback(AppClass.AppOpenAdManager manager, Activity curActivity, Dialog dialog, DefaultAppOpenAdMarker callback) {
        super();
        this.manager= manager;
        this.activity=curActivity;
        this.dialog=dialog;
        this.callback=callback;
    }
}
