// Stand-in for the Mobile Ads SDK's loaded ad (an SDK internal).
package app.ads.core;

public class LoadedAd {
    public final Listeners listeners = new Listeners();
    public final Response response = new Response();
    public final Metadata metadata = new Metadata();

    public static final class Listeners {
        public final Registry registry = new Registry();
    }

    public static final class Registry {
        public Object target;
    }

    public static final class Response {
        public Object payload;
    }

    public static final class Metadata {
        public Object info;
    }
}
