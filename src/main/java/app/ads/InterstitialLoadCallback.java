/*
 * Load callback for an interstitial shown while a dialog is open. On success it publishes the ad
 * in InterstitialManager.dialogInterstitialAd, shows it at once and attaches an
 * InterstitialDismissCallback that reads this object's public fields. On failure it does that
 * cleanup itself: it clears the shared ad, closes the dialog, then optionally starts the intent
 * and finishes the activity.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Dialog dialog;
    public final Activity activity;
    public final Intent intent;
    public final boolean finishOnFail;

    /**
     * With this constructor no intent is started and the activity is not finished after the ad,
     * whether it loads or fails.
     */
    public InterstitialLoadCallback(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
        this.intent = null;
        this.finishOnFail = false;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("Interstitial", "Ad was loaded.");
        // The ad is stored in the shared field before show and setFullScreenContentCallback are
        // called, because the latter is then invoked through that field.
        InterstitialManager.dialogInterstitialAd = interstitialAd;
        interstitialAd.show(activity);
        InterstitialManager.dialogInterstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Interstitial", adError.getMessage());
        // Cleared on failure as well, so the shared field does not keep an ad from an earlier
        // load.
        InterstitialManager.dialogInterstitialAd = null;

        if (dialog != null && !activity.isFinishing()) {
            dialog.dismiss();
        }

        if (intent != null) {
            activity.startActivity(intent);
        }

        if (finishOnFail) {
            activity.finish();
        }
    }
}
