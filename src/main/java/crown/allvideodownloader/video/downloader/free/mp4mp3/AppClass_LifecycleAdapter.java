package crown.allvideodownloader.video.downloader.free.mp4mp3;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.p_2;

import java.util.Map;

/**
 * Passes ON_RESUME to onMoveToForeground and ignores onAny calls.
 */
public class AppClass_LifecycleAdapter implements d_2 {

    public final AppClass app;

    public AppClass_LifecycleAdapter(AppClass app) {
        this.app = app;
    }

    @Override
    public final void a(f_2.b_2 event, boolean onAny,
            p_2 modifiedValue) {

        boolean hasLogger =
                modifiedValue != null;
        if (onAny) {
            return;
        }

        if (event == f_2.b_2.ON_RESUME) {
            if (hasLogger) {
                // Bit 1 of the logged count marks the method as already called. For example, null
                // becomes 0 and is stored as 1, and a second call sees 1 and returns.
                Integer callCount = (Integer) ((Map<String, Object>)modifiedValue.t).get("onMoveToForeground");
                int mCallCount = callCount == null ? 0 : callCount;
                boolean hasCalledSuper = ( mCallCount & 1) != 0;
                ((Map<String, Object>)modifiedValue.t).put("onMoveToForeground", mCallCount | 1);
                if (hasCalledSuper) return ;
            }
            app.onMoveToForeground();
        }
    }
}
