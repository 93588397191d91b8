/*
 * Receives the result of an app open ad load for one AppOpenAdManager. Success stores the ad and
 * failure only logs; both clear isLoadingAd, so loadAd can start another request.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppClass.AppOpenAdManager manager;

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Log.d("AppOpenAdManager", "Ad was loaded.");
               manager.appOpenAd = appOpenAd;
    manager.isLoadingAd = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AppOpenAdManager", loadAdError.getMessage());
         // appOpenAd stays null, so the next loadAd call retries.
         manager.isLoadingAd = false;
    }

    public AppOpenAdLoadCallback(AppClass.AppOpenAdManager manager) {
        super();
        this.manager= manager;

    }
}
