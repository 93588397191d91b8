package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public final class InterstitialLoadCallback extends h6.b_2 {
    public final Dialog dialog;
    public final Activity activity;
    public final Intent intent;
    public final boolean finishOnFail;

    /**
     * Intent is always null and finishOnFail is always false here, so the navigation and finish
     * branches never run for these instances.
     */
    public InterstitialLoadCallback(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
        this.intent = null;
        this.finishOnFail = false;
    }

    @Override
    public void p(Object o) {
        h6.a_2 interstitialAd = (h6.a_2) o;
        Log.d("Interstitial", "Ad was loaded.");
        // The ad is stored in the shared field before e and c are called, because c is then
        // invoked through that field.
        InterstitialManager.dialogInterstitialAd = interstitialAd;
        interstitialAd.e(activity);
        InterstitialManager.dialogInterstitialAd.c(new InterstitialDismissCallback(this));
    }

    @Override
    public void m(LoadAdError adError) {
        Log.d("Interstitial", adError.getMessage());
        // Clears the shared reference so a later load is not blocked by a failed one.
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
