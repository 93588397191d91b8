// Stand-in for the crash reporter's indexed runnable (an internal of another library): it counts down the latch it is given.
package runnables;

import java.util.concurrent.CountDownLatch;

public final class IndexedRunnable implements Runnable {
    private final Object arg;

    public IndexedRunnable(Object owner, int index, Object arg) {
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (arg instanceof CountDownLatch) {
            ((CountDownLatch) arg).countDown();
        }
    }
}
