// Stand-in for the transport library's SQLite event store (an internal of another library).
package app.ads.support;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.encoding.Encoding;
import app.metrics.DroppedEvent;

public class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public EventDatabaseHelper helper;
    public Clock clock; // read by ResetLogEventState

    public final SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Nothing is recorded here, unlike the transport library's store, which counts dropped events
     * per log source and reason.
     */
    public void recordLogDrop(int count, DroppedEvent.Reason reason, String logSource) {
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Function {
        Object apply(Object obj);
    }

    public interface Clock {
        long getTime();
    }
}
