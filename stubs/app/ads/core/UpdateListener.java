// Stand-in for the Mobile Ads SDK's request update listener (an SDK internal).
package app.ads.core;

import app.ads.client.AdErrorInfo;

public interface UpdateListener {
    void setResponse(Object response);

    void setMetadata(Object metadata);

    void setError(AdErrorInfo error);

    void attach(RequestReport report);

    void flush();
}
