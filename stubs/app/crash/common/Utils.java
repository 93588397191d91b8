// Stand-in for the crash reporter's common utilities (an internal of another library).
package app.crash.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Utils {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
