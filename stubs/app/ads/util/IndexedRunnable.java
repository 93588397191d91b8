// Stand-in for the Mobile Ads SDK's indexed runnable (an SDK internal).
package app.ads.util;

public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int index;
    public final Object arg;

    public IndexedRunnable(Object owner, int index, Object arg) {
        this.owner = owner;
        this.index = index;
        this.arg = arg;
    }

    @Override
    public final void run() {
    }
}
