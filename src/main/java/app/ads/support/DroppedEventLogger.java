/*
 * The owner is read as the event store by apply, which records dropped-log counts from a cursor.
 * It is read as playback info by invoke, which reports the playback state to a listener.
 */
package app.ads.support;

import android.database.Cursor;

import app.media.player.PlaybackInfo;
import app.media.player.PlayerImpl;
import app.media.player.PlayerInterface;
import app.media.util.ListenerList;
import app.metrics.DroppedEvent;

public final class DroppedEventLogger implements EventStore.Function, ListenerList.Event {

  public final Object owner;

  @Override
  public final Object apply(Object obj) {
    EventStore store = (EventStore) this.owner;
    Cursor cursor = (Cursor) obj;
    // getClass() only forces a NullPointerException early if the owner is null.
    store.getClass();
    while (cursor.moveToNext()) {
      int count = cursor.getInt(0);
      String logSource = cursor.getString(1);
      // Each row carries a count in column 0 and a log source in column 1, and every row is
      // recorded as too old.
      store.recordLogDrop(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, logSource);
    }
    return null;
  }

  public DroppedEventLogger(Object obj) {
    this.owner = obj;
  }

  @Override
  public final void invoke(Object obj) {
    PlaybackInfo info = (PlaybackInfo) this.owner;
    PlayerInterface.Listener listener = (PlayerInterface.Listener) obj;
    int defaultValue = PlayerImpl.DEFAULT_VALUE;
    boolean playWhenReady = info.playWhenReady;
    listener.onStateChanged(info.playbackState, playWhenReady);
  }
}
