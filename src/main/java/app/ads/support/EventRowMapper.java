/*
 * Reads one long from the first row of a cursor and pairs it with the fixed offset in a time
 * window.
 */
package app.ads.support;

import android.database.Cursor;

import app.metrics.TimeWindow;

public final class EventRowMapper implements EventStore.Function {

	public final long offset;

	@Override
	public final Object apply(Object obj) {
		long offset = this.offset;
		Cursor  cursor = (Cursor) obj;
		// The query must return a row, because the move result is not checked before reading.
		cursor.moveToNext();
		long value = cursor.getLong(0);
		TimeWindow window = new TimeWindow(value, offset);
		return window;
	}

	public EventRowMapper(long offset) {
		this.offset = offset;
	}
}
