// Stand-in for the Mobile Ads SDK's future callback (an SDK internal).
package app.ads.core;

public interface ResultCallback {
    void onSuccess(Object obj);

    void onFailure(Throwable error);
}
