// Stand-in for the Mobile Ads SDK's app-open component (an SDK internal).
package app.ads.core;

public class AppOpenComponent {
    public final Events events = new Events();

    public final Events events() {
        return events;
    }

    public static final class Builder {
        public final Object build() {
            return new AppOpenComponent();
        }
    }

    public static final class Events {
        public final FailureNotifier failureNotifier = new FailureNotifier();
    }

    public static final class FailureNotifier {
        public final void notifyFailure() {
        }
    }
}
