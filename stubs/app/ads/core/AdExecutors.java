// Stand-in for the Mobile Ads SDK's shared executors (an SDK internal).
package app.ads.core;

public final class AdExecutors {
    public static final TaskExecutor background = new TaskExecutor();
}
