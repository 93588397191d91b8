/*
 * Lifecycle adapter that forwards each ON_RESUME of its owner to AppClass.onMoveToForeground and
 * ignores every other event.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppClass_LifecycleAdapter implements GeneratedAdapter {

    public final AppClass app;

    public AppClass_LifecycleAdapter(AppClass app) {
        this.app = app;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {

        boolean hasLogger =
                logger != null;
        // The ON_ANY pass ends here because AppClass has no method for that event.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (hasLogger) {
                // The logger approves the first call only, so a second call returns.
                if (!logger.approveCall("onMoveToForeground", 1)) return ;
            }
            // With no logger, the call is made without the duplicate check.
            app.onMoveToForeground();
        }
    }
}
