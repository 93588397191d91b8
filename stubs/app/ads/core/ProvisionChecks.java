// Stand-in for the Mobile Ads SDK's dependency checks (an SDK internal).
package app.ads.core;

public final class ProvisionChecks {
    public static void checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
