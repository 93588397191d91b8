// Stand-in for the Mobile Ads SDK's mediation load callback (an SDK internal).
package app.ads.mediation;

import app.ads.model.LoadError;

public interface LoadCallback {
    void onFailure(LoadError adError);
}
