// Stand-in for the consent SDK's (UMP) component factory: the providers a form is built from.
package k7;

import android.app.Application;

public final class e_2 {
    /** The application. */
    public final b1_2 c;
    /** Executor for form work: the main thread here. */
    public final c1_2 d;
    /** Network client: none here, the form is built on the device. */
    public final c1_2 e;
    /** Application context. */
    public final c1_2 g;
    /** Form configuration. */
    public final g_2 h = new g_2();

    e_2(Application application) {
        this.c = new b1_2(application);
        this.d = new b1_2((java.util.concurrent.Executor) MainThread.handler::post);
        this.e = new b1_2(null);
        this.g = new b1_2(application);
    }
}
