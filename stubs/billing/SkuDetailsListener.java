// Stand-in for the Play Billing library's SkuDetailsResponseListener, under the name InappActivity uses (no Play Store here).
package billing;

public interface SkuDetailsListener extends SkuDetailsCallback {
}
