// Stand-in for the Mobile Ads SDK's ad load listener (an SDK internal).
package app.ads.core;

import android.os.RemoteException;

import app.ads.client.AdErrorInfo;

public interface AdLoadListener {
    void onLoaded(LoadedAd ad);

    void onLoadFailed();

    void onAdFailedToLoad(AdErrorInfo error) throws RemoteException;
}
