// Stand-in for the Play services Tasks API's continuation (no Play services here).
package com.google.android.gms.tasks;

/**
 * then returns Task<R> here; the library's Continuation.then returns R itself.
 */
public interface Continuation<T, R> {
    /** Makes the next task of a completed one. */
    Task<R> then(Task<T> task) throws Exception;
}
