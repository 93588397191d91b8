// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (no Play services here:
// there are no adapters to create).
package app.ads.core;

public final class xt {
}
