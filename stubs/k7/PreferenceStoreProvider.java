// Stand-in for the consent SDK's (UMP) provider of its preferences store.
package k7;

import android.content.Context;

public final class PreferenceStoreProvider implements Provider {
    private final InstanceProvider application;

    public PreferenceStoreProvider(InstanceProvider application) {
        this.application = application;
    }

    @Override
    public Object b() {
        return new PreferenceStore((Context) application.b());
    }
}
