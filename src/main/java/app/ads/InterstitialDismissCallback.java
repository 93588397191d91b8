/*
 * Handles the full-screen events of the interstitial that InterstitialLoadCallback shows, reading
 * the dialog, activity, intent and finish flag from that owner. Dismissal and a failed show run
 * the same cleanup: close the dialog, clear the shared dialog ad, then start the intent if one is
 * set and finish the activity if the flag asks for it.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialDismissCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("Interstitial", "Ad was dismissed.");
        // Only dismissal restarts the click counter that showMainInterstitialIfDue compares with
        // clicksRequiredForAd; a failed show leaves it unchanged.
        AppClass.clickCount = 0;

        // The dialog is left alone once the activity is finishing, because its window may already
        // be gone.
        if (owner.dialog != null && !owner.activity.isFinishing()) {
            owner.dialog.dismiss();
        }

        InterstitialManager.dialogInterstitialAd = null;

        if (owner.intent != null) {
            owner.activity.startActivity(owner.intent);
        }

        if (owner.finishOnFail) {
            owner.activity.finish();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("Interstitial", "Ad failed to show.");

        if (owner.dialog != null && !owner.activity.isFinishing()) {
            owner.dialog.dismiss();
        }

        InterstitialManager.dialogInterstitialAd = null;

        if (owner.intent != null) {
            owner.activity.startActivity(owner.intent);
        }

        if (owner.finishOnFail) {
            owner.activity.finish();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Interstitial", "Ad showed fullscreen content.");
    }
}
