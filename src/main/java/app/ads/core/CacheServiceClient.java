/*
 * Client for a bound cache service. The constructor resolves the context and passes it to the base
 * class together with the constant 123 and the two listeners. The overrides supply the feature
 * list, the interface descriptor and the bind action string, and o wraps the returned binder,
 * reusing a local CacheServiceProxy when the binder already holds one.
 */
package app.ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.ads.client.AdsClient;

public final class CacheServiceClient extends d6.c_2 {	
	public CacheServiceClient(Context context, Looper looper, x6.b_2.a_2 connectedListener, x6.b_2.b_3 failedListener){
		super(ContextResolver.resolve(context),looper,123,connectedListener,failedListener);
}
    /**
     * Returns false whenever the cacheFeatureCheckEnabled flag is off; otherwise returns true only
     * if x6.k_2.a returns true for some entry of the array from i() paired with
     * CacheServiceFeatures.required.
     */
    public final boolean hasRequiredFeature() {
        final u6.d_2[] features = this.i();
        final Flag flag = AdsConstants.cacheFeatureCheckEnabled;
        if ((Boolean) AdsClient.instance.flagReader.read(flag)) {
            u6.d_2 required = CacheServiceFeatures.required;
            // A null array counts as empty, so the result is false.
            int count = features != null ? features.length : 0;
            for (int index = 0; index < count; index++) {
                if (x6.k_2.a(features[index], required)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final u6.d_2[] r() {
        return CacheServiceFeatures.all;
    }

    @Override
    public final String w() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder yields no interface.
            return null;
        }
        final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        return (queryLocalInterface instanceof CacheServiceProxy) ? ((CacheServiceProxy) queryLocalInterface) : new CacheServiceProxy(iBinder);
    }
}
