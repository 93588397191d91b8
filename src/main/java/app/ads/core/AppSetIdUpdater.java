/*
 * Fills the app set id in a signal payload: it first writes an empty string, then looks the id up
 * once per process through a reflected static method and writes the result.
 */
package app.ads.core;

import java.lang.reflect.InvocationTargetException;

public final class AppSetIdUpdater extends ReflectedTask {

    public AppSetIdUpdater(TaskContext context, PayloadBuilder payloadBuilder, int i) {
        super(context, "", "", payloadBuilder, i, 1);
    }

    public static volatile String appSetId;
    public static final Object lock = new Object();

    @Override
    public final void runTask() throws IllegalAccessException, InvocationTargetException {
        this.builder.ensureMutable();
        SignalPayload.setAppSetId((SignalPayload) this.builder.instance, "");
        // The value is looked up once and shared by all instances
        if (appSetId == null) {
            // The volatile field is checked again under the lock, so concurrent tasks invoke the
            // method only once unless it returns null.
            synchronized (lock) {
                if (appSetId == null) {
                    appSetId = (String) method.invoke(null);
                }
            }
        }
        // Writing under the builder's lock after ensureMutable keeps this update from interleaving
        // with other writers that hold the same lock.
        synchronized (this.builder) {
            this.builder.ensureMutable();
            SignalPayload.setAppSetId((SignalPayload) this.builder.instance, appSetId);
        }
    }
}
