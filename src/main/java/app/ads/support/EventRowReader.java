/*
 * Turns rows from an events query into records, each paired with its row id and this reader's
 * single context. The records are appended to the shared list, not returned. Column positions are
 * fixed: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding name, 5 inline bytes, 6
 * optional code, 7 inline flag.
 */
package app.ads.support;

import android.database.Cursor;

import app.encoding.Encoding;
import app.transport.EncodedPayload;
import app.transport.EventContext;
import app.transport.EventRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads each event row of a cursor, loading payloads stored apart from the row, and adds
 * the resulting events to the list.
 */
public final class EventRowReader implements EventStore.Function {
	public final EventStore store;
	public final List events;
	public final EventContext context;

	@Override
	public final Object apply(Object source) {
		Encoding encoding;
		EventStore store = this.store;
		List events = this.events;
		EventContext context = this.context;
		Cursor cursor = (Cursor) source;
		store.getClass();
		while (cursor.moveToNext()) {
			long id = cursor.getLong(0);
			// A nonzero column 7 means the payload bytes are in column 5 of this row. Zero means
			// the payload is split into chunks in event_payloads.
			boolean inline = cursor.getInt(7) != 0;
			EventRecord.Builder builder = new EventRecord.Builder();
			builder.metadata = new HashMap();
			builder.setTransportName(cursor.getString(1));
			builder.eventMillis = cursor.getLong(2);
			builder.uptimeMillis = cursor.getLong(3);
			if (inline) {
				String encodingName = cursor.getString(4);
				// A null encoding name falls back to the store's default encoding.
				encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName);
				byte[] bytes = cursor.getBlob(5);
				EncodedPayload envelope = new EncodedPayload(encoding, bytes);
				builder.setPayload(envelope);
			} else {
				String encodingName = cursor.getString(4);
				Encoding encoding2 = encodingName == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName);
				// The chunks for this event id are fetched ordered by sequence_num, so they are
				// joined in sequence order.
				Cursor payloadCursor = store.getDatabase().query(
								"event_payloads",
								new String[]{"bytes"},
								"event_id = ?",
								new String[]{String.valueOf(id)},
								null,
								null,
								"sequence_num");
				byte[] bytes;
				try {
					encoding = EventStore.DEFAULT_ENCODING;
					ArrayList chunks = new ArrayList();
					int totalLength = 0;
					while (payloadCursor.moveToNext()) {
						byte[] chunk = payloadCursor.getBlob(0);
						chunks.add(chunk);
						totalLength += chunk.length;
					}

					// The chunks are joined into one array. For example, chunks of 3 and 5 bytes
					// give 8 bytes, with the second chunk copied starting at offset 3.
					bytes = new byte[totalLength];
					int offset = 0;
					for (int index = 0; index < chunks.size(); index++) {
						byte[] part = (byte[]) chunks.get(index);
						System.arraycopy(part, 0, bytes, offset, part.length);
						offset += part.length;
					}

				} finally {
					// Only the payload cursor opened here is closed. The outer cursor stays with
					// the caller.
					payloadCursor.close();
				}

				EncodedPayload envelope2 = new EncodedPayload(encoding2, bytes);
				builder.setPayload(envelope2);
			}
			// Column 6 may be NULL, and then the builder's code is left unset.
			if (!cursor.isNull(6)) {
				builder.code = cursor.getInt(6);
			}
			EventRecord event = builder.build();
			AutoValue_ContextKey event1 = new AutoValue_ContextKey(event, id, context);
			events.add(event1);
		}

		// Results go into the shared list, so the return value is always null.
		return null;
	}

	public EventRowReader(EventStore store, ArrayList events, EventContext context) {
		this.store = store;
		this.events = events;
		this.context = context;
	}
}
