package crown.allvideodownloader.video.downloader.free.mp4mp3;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stores a loaded ad in the manager. Both outcomes clear isLoadingAd so loadAd can run again.
 */
public final class AppOpenAdLoadCallback extends z5.a_2.a_3 {
    public final AppClass.AppOpenAdManager manager;

    @Override
    public final void p(Object appOpenAd) {
        z5.a_2 appOpenAd2 = (z5.a_2) appOpenAd;
        Log.d("AppOpenAdManager", "Ad was loaded.");
               manager.appOpenAd = appOpenAd2;
    manager.isLoadingAd = false;
    }

    @Override
    public final void m(LoadAdError loadAdError) {
        // appOpenAd is left unchanged on failure.
        Log.d("AppOpenAdManager", loadAdError.getMessage());
         manager.isLoadingAd = false;
    }

    public AppOpenAdLoadCallback(AppClass.AppOpenAdManager manager) {
        super();
        this.manager= manager;

    }
}
