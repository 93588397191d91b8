// Stand-in for Firebase's direct executor (no Play services here): runs work on the calling thread.
package s9;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
