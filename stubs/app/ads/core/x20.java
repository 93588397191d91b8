// Stand-in for the Google Mobile Ads SDK's executors (no Play services here).
package app.ads.core;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class x20 {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor b = AsyncTask.SERIAL_EXECUTOR;
}
