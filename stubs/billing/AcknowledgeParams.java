// Stand-in for the Play Billing library's AcknowledgePurchaseParams (no Play Store here).
package billing;

public final class AcknowledgeParams {
    public String purchaseToken;
}
