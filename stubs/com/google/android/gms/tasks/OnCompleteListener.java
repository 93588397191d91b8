// Stand-in for the Play services Tasks API's completion listener (no Play services here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
