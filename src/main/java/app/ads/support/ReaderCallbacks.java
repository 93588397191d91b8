/*
 * Combines several callbacks in one class, and the int kind matters only to fromBundle. apply
 * lists the distinct transport contexts that have at least one event. invoke reports a timeout
 * player error to a listener. evaluate rejects every frame. fromBundle restores either a media
 * track group or a color description.
 */
package app.ads.support;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import app.collect.ArrayFixedList;
import app.collect.FixedCollection;
import app.collect.FixedList;
import app.media.format.FrameParser;
import app.media.player.Bundled;
import app.media.player.PlayerError;
import app.media.player.PlayerImpl;
import app.media.player.PlayerInterface;
import app.media.player.PlayerTimeoutException;
import app.media.player.TrackFormat;
import app.media.source.MediaTrackGroup;
import app.media.util.BundleUtils;
import app.media.util.ListenerList;
import app.media.video.ColorDescription;

import java.util.List;

public final class ReaderCallbacks implements EventStore.Function, ListenerList.Event, Bundled.Creator, FrameParser.FramePredicate {

  public final int kind;

  @Override
  public final Object apply(Object obj) {
    SQLiteDatabase database = (SQLiteDatabase) obj;
    // The join keeps only contexts that some event references, and DISTINCT removes the repeats
    // that appear when a context has many events.
    String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
    Cursor rawQuery = database.rawQuery(
            sql,
            new String[0]);
    CursorMapper procedure = new CursorMapper(0);
    // The cursor and the mapper are both handed to tryWithCursor, and its result is cast to List.
    return (List) EventStore.tryWithCursor(rawQuery, procedure);
  }

  @Override
  public final void invoke(Object obj) {
    PlayerInterface.Listener listener = (PlayerInterface.Listener) obj;
    int defaultValue = PlayerImpl.DEFAULT_VALUE;
    // A new timeout exception is built on every call, so listeners never share one error instance.
    PlayerTimeoutException timeout = new PlayerTimeoutException(1);
    listener.onPlayerError(new PlayerError(2, timeout, 1003));
  }

  @Override
  public final boolean evaluate(int i, int i1, int i2, int i3, int i4) {
    // Always false, whatever the five arguments are.
    return false;
  }

  @Override
  public final Bundled fromBundle(Bundle bundle) {
    // The kind selects which bundled type is restored.
    switch (this.kind) {
      case 5:
        List<Bundle> bundleList =
            bundle.getParcelableArrayList(MediaTrackGroup.KEY_FORMATS);
        FixedCollection formats;
        // Missing formats give a track group with no formats instead of an error.
        if (bundleList == null) {
          FixedList.Itr emptyIterator = FixedList.EMPTY_ITERATOR;
          formats = ArrayFixedList.EMPTY;
        } else {
          formats = BundleUtils.fromBundleList(TrackFormat.CREATOR, bundleList);
        }
        // A missing id defaults to the empty string.
        String id = bundle.getString(MediaTrackGroup.KEY_ID, "");
        return new MediaTrackGroup(
            id, (TrackFormat[]) formats.toArray(new TrackFormat[0]));
      default:
        // Each absent color field defaults to -1. Absent HDR info stays null.
        int colorSpace = bundle.getInt(ColorDescription.KEY_SPACE, -1);
        int colorRange = bundle.getInt(ColorDescription.KEY_RANGE, -1);
        int colorTransfer = bundle.getInt(ColorDescription.KEY_TRANSFER, -1);
        byte[] hdrInfo = bundle.getByteArray(ColorDescription.KEY_HDR_INFO);
        return new ColorDescription(colorSpace, colorRange, colorTransfer, hdrInfo);
    }
  }

  public ReaderCallbacks(int i) {
    this.kind = i;
  }
}
