/*
 * The owner is read as the event store by apply, which clears the dropped-event counts and stamps
 * the last metrics upload time. It is read as playback info by invoke, which passes the current
 * tracks to a listener.
 */
package app.ads.support;

import android.database.sqlite.SQLiteDatabase;

import app.media.player.PlaybackInfo;
import app.media.player.PlayerImpl;
import app.media.player.PlayerInterface;
import app.media.util.ListenerList;

public final class ResetLogEventState implements EventStore.Function, ListenerList.Event {

  public final Object owner;

  @Override
  public final Object apply(Object obj) {
    EventStore store = (EventStore) this.owner;
    SQLiteDatabase db = (SQLiteDatabase) obj;
    store.getClass();
    db.compileStatement(
            "DELETE FROM log_event_dropped")
        .execute();
    // This runs after the delete. The store clock's current time is concatenated into the SQL as a
    // number.
    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
        .execute();
    return null;
  }

  public ResetLogEventState(Object obj) {
    this.owner = obj;
  }

  @Override
  public final void invoke(Object obj) {
    PlaybackInfo info = (PlaybackInfo) this.owner;
    PlayerInterface.Listener listener = (PlayerInterface.Listener) obj;
    int defaultValue = PlayerImpl.DEFAULT_VALUE;
    listener.onTracksChanged(info.trackResult.tracks);
  }
}
