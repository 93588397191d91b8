/*
 * Runs when the main interstitial closes. It resets the click counter, clears skipAppOpenAd and
 * the shared ad so another can be requested, closes the loading dialog and records the time under
 * stored_time. showMainInterstitialIfDue measures the ad interval from that stored time.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;

public final class MainInterstitialDismissCallback extends FullScreenContentCallback {
    public final MainInterstitialLoadCallback owner;

    public MainInterstitialDismissCallback(MainInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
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
        long currentTime = System.currentTimeMillis();

        // commit writes synchronously, so the time is saved before this callback returns; without
        // a dismissal no new time is stored.
        owner.activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .edit()
                .putLong("stored_time", currentTime)
                .commit();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }
}
