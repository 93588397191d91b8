// Stand-in for the Mobile Ads SDK's signal message builder (an SDK internal).
package app.ads.core;

public final class PayloadBuilder extends MessageBuilder {
    public PayloadBuilder() {
        super(new SignalPayload());
    }
}
