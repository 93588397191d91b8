// Stand-in for the consent SDK's (UMP) internal provider interface.
package k7;

public interface c1_2 {
    Object b();
}
