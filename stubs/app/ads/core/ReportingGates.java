// Stand-in for the Mobile Ads SDK's reporting flags (an SDK internal); all are off.
package app.ads.core;

public final class ReportingGates {
    public static final Flag detailedReporting = new Flag(false);
}
