// Stand-in for the Play Billing library's BillingClient (no Play Store here: it never connects).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billing.BillingLogger;
import billing.BillingServiceConnection;
import billing.PurchasesUpdatedCallback;
import billing.ReceiverHolder;
import billing.SkuDetailsCallback;

/**
 * The client's fields as InappActivity drives them: a is the state (0 disconnected, 1 connecting,
 * 2 connected, 3 closed), b the library version, c the main-thread handler, d the purchases
 * receiver, e the application context, f the log, h the service connection. The flags say what
 * the connected service supports: i subscriptions, k extra buy params, l acknowledging and pending
 * purchases, n offer id tokens, o SKU package names, p multi-item buys, q ProductDetails, s
 * alternative billing; none is set while nothing connects.
 */
public class a_2 {
    public int a;
    /**
     * A fixed string, while Play Billing keeps its own version name here.
     */
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final ReceiverHolder d;
    public final Context e;
    public final BillingLogger f = new BillingLogger();
    public BillingServiceConnection h;
    public boolean i, k, l, n, o, p, q, s;
    private final PurchasesUpdatedCallback listener;
    private ExecutorService executor;

    public a_2(Context context, PurchasesUpdatedCallback listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
        this.d = new ReceiverHolder(e);
    }

    /** Whether the client is connected to the billing service. */
    public boolean d() {
        return a == 2;
    }

    /** Queries product details: with no Play Store nothing is found. */
    public void e(d_2 params, SkuDetailsCallback callback) {
        callback.onSkuDetailsResponse(d() ? e_2.c : e_2.l, null);
    }

    /** The handler of the calling thread, or the main one. */
    public Handler f() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    /** Hands a result to the purchases-updated listener on the main thread. */
    public void g(final c_2 result) {
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(result, null);
            }
        });
    }

    /** The result for a request that could not be scheduled. */
    public c_2 h() {
        return a == 0 || a == 3 ? e_2.l : e_2.j;
    }

    /**
     * Runs task on the executor; if it is still running when the timeout (in ms) is up it is
     * cancelled and onTimeout runs on handler. Returns null when the task cannot be scheduled.
     */
    public synchronized Future j(Callable task, long timeout, final Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        try {
            final Future future = executor.submit(task);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                }
            }, timeout);
            return future;
        } catch (Exception ex) {
            return null;
        }
    }
}
