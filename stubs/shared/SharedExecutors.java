// Stand-in for the crash reporter's shared executors (an internal of another library).
package shared;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
