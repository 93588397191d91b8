// Stand-in for the consent SDK's (UMP) consent-info request; there is no consent server here, so
// it keeps none of its inputs.
package k7;

public final class x_2 {
    public x_2(InstanceProvider application, Provider store, Provider context, FormConfiguration configuration, DelegatingProvider formProvider, Provider executor) {
    }
}
