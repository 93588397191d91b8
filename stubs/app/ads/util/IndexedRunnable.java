// Stand-in for the Mobile Ads SDK's indexed runnable (an SDK internal).
package app.ads.util;

public final class IndexedRunnable implements Runnable {
    public IndexedRunnable(Object owner, int index, Object arg) {
    }

    @Override
    public final void run() {
    }
}
