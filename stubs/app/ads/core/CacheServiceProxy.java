// Stand-in for the Mobile Ads SDK's proxy of the remote cache service (an SDK internal).
package app.ads.core;

import android.os.IBinder;

import app.ipc.RemoteProxy;

public final class CacheServiceProxy extends RemoteProxy {
    public CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }
}
