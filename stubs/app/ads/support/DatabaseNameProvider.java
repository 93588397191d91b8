// Stand-in for the transport library's provider of the event database name (an internal of another library).
package app.ads.support;

import app.factory.Factory;

public final class DatabaseNameProvider implements Factory {
    @Override
    public final Object get() {
        return "events.db";
    }

    public static final class Holder {
        public static final DatabaseNameProvider INSTANCE = new DatabaseNameProvider();
    }
}
