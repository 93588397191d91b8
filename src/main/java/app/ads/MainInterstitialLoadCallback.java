/*
 * Load callback for the main interstitial that InterstitialManager.loadMainInterstitial requests.
 * On success it raises skipAppOpenAd, publishes the ad in mainInterstitialAd, shows it and
 * attaches a MainInterstitialDismissCallback that later undoes both. On failure it only closes the
 * shared loading dialog. mainInterstitialAd then stays null, so the next due check can request
 * again.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;

public final class MainInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final Intent intent;

    public MainInterstitialLoadCallback(AppCompatActivity activity) {
        this.activity = activity;
        this.intent = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("main_interstitial_t", "Ad loaded.");
        // Stays true until MainInterstitialDismissCallback's dismissal resets it. On load failure it is
        // never set.
        AppClass.skipAppOpenAd = true;

        InterstitialManager.mainInterstitialAd = interstitialAd;
        interstitialAd.show(activity);
        // The callback is attached through the shared field just set, which holds the same ad that
        // was shown.
        InterstitialManager.mainInterstitialAd.setFullScreenContentCallback(new MainInterstitialDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Dismiss dialog if showing
        if (InterstitialManager.loadingDialog != null &&
                InterstitialManager.loadingDialog.isShowing() &&
                !activity.isFinishing()) {
            // isShowing matters here because loadMainInterstitial skips show when the activity was
            // already finishing, so the dialog may never have appeared.
            InterstitialManager.loadingDialog.dismiss();
        }

        // Proceed to next activity/fragment if needed
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
    }
}
