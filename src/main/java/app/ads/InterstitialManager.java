/*
 * Static state and entry points for the main interstitial. showMainInterstitialIfDue checks
 * purchase, network, a stored last-shown time, an interval and a click count, then calls
 * loadMainInterstitial. That method shows a full-screen loading dialog and requests an ad, which
 * MainInterstitialLoadCallback then displays. The callback classes write the ad field back, and
 * dismissal stores the time this class reads, so the fields here are shared across all of them.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

public final class InterstitialManager {
    public static int adShownCount;
    public static InterstitialAd dialogInterstitialAd;
    public static InterstitialAd mainInterstitialAd;
    public static Dialog loadingDialog;

    public static void loadMainInterstitial(final AppCompatActivity activity) {
        if (AppClass.isPurchased(activity)) return;

        // An ad that has loaded but not yet been dismissed blocks a new request; the field is
        // still null while a request is pending.
        if (mainInterstitialAd == null) {
            Log.d("main_interstitial_t", "Ad load requested");

            loadingDialog = new Dialog(activity);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.ad_loading_dialog_language);

            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }

            // A finishing activity gets no dialog, but the ad is still requested.
            if (!activity.isFinishing()) {
                loadingDialog.show();
            }

            String adId = AppClass.interstitialAdId;
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            InterstitialAd.load(activity, adId, new AdRequest(requestBuilder), new MainInterstitialLoadCallback(activity));
        }
    }

    public static void showMainInterstitialIfDue(AppCompatActivity activity) {
        if (AppClass.isPurchased(activity)) return;
        if (!AdsUtils.isNetworkAvailable(activity)) return;

        SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        long lastShownTime = prefs.getLong("stored_time", 0);
        // Zero is the default before any stored time exists, so no ad is due until
        // MainInterstitialDismissCallback has written stored_time once.
        if (lastShownTime == 0) return;
        long now = System.currentTimeMillis();
        long adIntervalMillis = AppClass.adIntervalMillis;
        // A zero or negative interval turns the main interstitial off.
        if (adIntervalMillis <= 0) return;

        // Example: interval 60000 ms, last dismissal at 1000000 and now 1070000 give 70000 >
        // 60000, so with clickCount at or above clicksRequiredForAd the counter resets and a load
        // starts.
        if ((now - lastShownTime) > adIntervalMillis && AppClass.clickCount >= AppClass.clicksRequiredForAd) {
            AppClass.clickCount = 0;

            if (mainInterstitialAd == null) {
                loadMainInterstitial(activity);
            }
        }
    }
}
