// Stand-in for the consent SDK's (UMP) form-dismissed listener (no Play services here).
package e9;

public interface b_2 {
    /** error is null when the user closed the form. */
    void a(f_2 error);
}
