// Stand-in for the crash reporter's current-time provider, which the first commit reaches under
// this renamed name (no AndroidX class of that kind exists).
package androidx.lifecycle;

public interface g0_2 {
}
