// Stand-in for the consent SDK's (UMP) consent-info-update success listener.
package e9;

public interface d_2 {
    void a();
}
