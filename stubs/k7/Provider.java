// Stand-in for the consent SDK's (UMP) internal provider interface.
package k7;

public interface Provider {
    Object b();
}
