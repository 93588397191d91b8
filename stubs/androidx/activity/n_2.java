// Stand-in for the coroutines library's "no state" marker of a state flow slot, which the first
// commit reaches under this renamed name (kotlinx.coroutines is served, but it has none of the
// renamed names that the first commit calls; AndroidX has no such class).
package androidx.activity;

public final class n_2 {
    public static final Object s = new Object();
}
