// Stand-in for the Mobile Ads SDK's request report (an SDK internal): keeps what it is given.
package app.ads.core;

import app.ads.client.AdErrorInfo;

public class RequestReport {
    public Object response;
    public Object metadata;
    public AdErrorInfo error;
    public Throwable throwable;
    public boolean successful;

    public void setResponse(Object response) { this.response = response; }

    public void setMetadata(Object metadata) { this.metadata = metadata; }

    public void setError(AdErrorInfo error) { this.error = error; }

    public void setThrowable(Throwable throwable) { this.throwable = throwable; }

    public void setSuccessful(boolean successful) { this.successful = successful; }

    public Object build() {
        return this;
    }
}
