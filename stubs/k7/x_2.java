// Stand-in for the consent SDK's (UMP) consent-info request; there is no consent server here, so
// it keeps none of its inputs.
package k7;

public final class x_2 {
    public x_2(b1_2 application, c1_2 store, c1_2 context, g_2 configuration, y0_2 formProvider, c1_2 executor) {
    }
}
