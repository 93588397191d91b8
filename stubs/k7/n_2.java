// Stand-in for the consent SDK's (UMP) form factory: a builder provider (a) and the form data.
package k7;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import app.ads.core.c4_2;

public final class n_2 {
    public final Provider a;
    public final AtomicReference<FormData> formData = new AtomicReference<>(
            new FormData("This app and its ad partners would like to use your data to show ads."));

    n_2(Application application) {
        final ComponentFactory factory = new ComponentFactory(application);
        this.a = () -> {
            c4_2 builder = new c4_2();
            builder.factory = factory;
            return builder;
        };
    }
}
