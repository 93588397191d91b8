/*
 * Returns the module's current signal, read on each call, cast to AdSignal and passed through the
 * provision check first.
 */
package app.ads.core;

public final class SignalProvider implements InstanceFactory {
    @Override
    public final Object provide() {
        AdSignal signal = (AdSignal) this.value.signal;
        ProvisionChecks.checkProvided(signal);
        return signal;
    }
	public final SignalModule value;
    public SignalProvider(SignalModule module) {
        this.value = module;
    }
}
