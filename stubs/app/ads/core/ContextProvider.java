// Stand-in for the Mobile Ads SDK's provider of a context (an SDK internal).
package app.ads.core;

import android.content.Context;

public class ContextProvider implements InstanceProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public final Context context() {
        return context;
    }

    @Override
    public final Object provide() {
        return context;
    }
}
