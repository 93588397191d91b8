// Stand-in for the consent SDK's (UMP) provider of its preferences store.
package k7;

import android.content.Context;

public final class t_2 implements c1_2 {
    private final b1_2 application;

    public t_2(b1_2 application) {
        this.application = application;
    }

    @Override
    public Object b() {
        return new PreferenceStore((Context) application.b());
    }
}
