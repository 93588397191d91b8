package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.s_2;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;

public final class MainInterstitialDismissCallback extends s_2 {
    public final MainInterstitialLoadCallback owner;

    public MainInterstitialDismissCallback(MainInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void q() {
    }

    /**
     * Undoes the load-time state: skipAppOpenAd was set true when the ad loaded.
     */
    @Override
    public void k() {
        AppClass.clickCount = 0;
        AppClass.skipAppOpenAd = false;

        Log.d("main_interstitial_t", "Ad dismissed fullscreen content.");
        InterstitialManager.mainInterstitialAd = null;

        // Dismiss loading dialog if showing
        if (InterstitialManager.loadingDialog != null &&
                InterstitialManager.loadingDialog.isShowing() &&
                !owner.activity.isFinishing()) {
            InterstitialManager.loadingDialog.dismiss();
        }
        // This dismissal time becomes "stored_time", the start of the interval checked by
        // showMainInterstitialIfDue. commit writes it synchronously.
        long currentTime = System.currentTimeMillis();

        owner.activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .edit()
                .putLong("stored_time", currentTime)
                .commit();
    }

    @Override
    public void j() {
    }

    @Override
    public void o() {
    }
}
