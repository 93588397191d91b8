// Stand-in for the consent SDK's (UMP) form-load failure listener.
package e9;

public interface g_2 {
    void b(f_2 error);
}
