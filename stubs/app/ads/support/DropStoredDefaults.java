// Stand-in for Firebase Remote Config's set-defaults step (no Play services here): drops the
// stored container once it is stored.
package app.ads.support;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DropStoredDefaults implements SuccessContinuation<Object, Void> {
    @Override
    public Task<Void> then(Object unused) {
        return Tasks.forResult(null);
    }
}
