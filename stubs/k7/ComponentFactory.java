// Stand-in for the consent SDK's (UMP) component factory: the providers a form is built from.
package k7;

import android.app.Application;

public final class ComponentFactory {
    /** The application. */
    public final InstanceProvider application;
    /** Executor for form work: the main thread here. */
    public final Provider executor;
    /** Network client: none here, the form is built on the device. */
    public final Provider networkClient;
    /** Application context. */
    public final Provider context;
    /** Form configuration. */
    public final FormConfiguration configuration = new FormConfiguration();

    ComponentFactory(Application application) {
        this.application = new InstanceProvider(application);
        this.executor = new InstanceProvider((java.util.concurrent.Executor) MainThread.handler::post);
        this.networkClient = new InstanceProvider(null);
        this.context = new InstanceProvider(application);
    }
}
