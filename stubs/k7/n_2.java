// Stand-in for the consent SDK's (UMP) form factory: a builder provider (a) and the form data (c).
package k7;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import app.ads.core.c4_2;

public final class n_2 {
    public final c1_2 a;
    public final AtomicReference<o> c = new AtomicReference<>(
            new o("This app and its ad partners would like to use your data to show ads."));

    n_2(Application application) {
        final e_2 factory = new e_2(application);
        this.a = () -> {
            c4_2 builder = new c4_2();
            builder.s = factory;
            return builder;
        };
    }
}
