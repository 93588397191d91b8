// Stand-in for Firebase Remote Config's fetch step that drops the fetch response (no Play
// services here).
package app.ads.support;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DropFetchResponse implements SuccessContinuation<Object, Void> {
    /** kind says which step this is; AppClass uses 6, the fetch. */
    public DropFetchResponse(int kind) {
    }

    @Override
    public Task<Void> then(Object unused) {
        return Tasks.forResult(null);
    }
}
