// Stand-in for the consent SDK's (UMP) form configuration (nothing to configure here).
package k7;

public final class FormConfiguration {
}
