// Stand-in for the transport library's cursor row mapper (an internal of another library): reads
// each (id, backend_name, priority, extras) row into an EventContext.
package app.ads.support;

import android.database.Cursor;

import app.transport.EventContext;

import java.util.ArrayList;
import java.util.List;

public final class CursorMapper implements EventStore.Function {
    public CursorMapper(int kind) {
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        List<EventContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new EventContext(cursor.getString(1), cursor.getInt(2), cursor.getBlob(3)));
        }
        return contexts;
    }
}
