// Stand-in for the consent SDK's (UMP) consent-info-update failure listener.
package e9;

public interface c_2 {
    void a(f_2 error);
}
