// Stand-in for the Mobile Ads SDK's module holding an ad's web view (an SDK internal).
package app.ads.core;

public class WebViewModule implements InstanceProvider {
    public final State state = new State();

    @Override
    public final Object provide() {
        return state.webView;
    }

    public static final class State {
        public AdWebView webView;
    }
}
