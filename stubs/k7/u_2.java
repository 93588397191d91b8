// Stand-in for the consent SDK's (UMP) entry point: consent information (b) and form factory (c).
package k7;

import android.app.Application;
import android.content.Context;

import com.google.android.ump.ConsentInformation;

public final class u_2 {
    private final Application application;

    private u_2(Application application) {
        this.application = application;
    }

    public static u_2 a(Context context) {
        return new u_2((Application) context.getApplicationContext());
    }

    public ConsentInformation b() {
        return new ConsentInformation(application);
    }

    public n_2 c() {
        return new n_2(application);
    }
}
