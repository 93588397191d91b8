// Stand-in for the Play services Tasks API's success continuation (no Play services here).
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    /** Makes the next task of a successful one's result. */
    Task<R> then(T result) throws Exception;
}
