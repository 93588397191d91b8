/*
 * Implements several unrelated callbacks in one class that holds no state, since both constructors
 * ignore their arguments. It ranks codecs by name prefix, reads one id from a cursor, creates a
 * single stream extractor, restores a track list from a bundle, and tells analytics that playback
 * was released. Any instance behaves like any other.
 */
package app.ads.support;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.collect.ArrayFixedList;
import app.media.analytics.PlaybackAnalytics;
import app.media.codec.CodecInfo;
import app.media.codec.CodecSelector;
import app.media.extract.Extractor;
import app.media.extract.ExtractorFactory;
import app.media.extract.stream.StreamExtractor;
import app.media.load.LoadInfo;
import app.media.player.Bundled;
import app.media.player.TrackList;
import app.media.platform.Platform;
import app.media.util.BundleUtils;
import app.media.util.ListenerList;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class CodecRegistry implements EventStore.Function, Bundled.Creator, ExtractorFactory, CodecSelector.Scorer, ListenerList.Event {

  public CodecRegistry() {
  }

  public CodecRegistry(PlaybackAnalytics.EventTime eventListener, LoadInfo mediaSource) {
  }

  @Override
  public int score(Object input) {
    CodecInfo codecInfo = (CodecInfo) input;
    Pattern pattern = CodecSelector.NAME_PATTERN;
    String str = codecInfo.name;
    // Names starting with OMX.google or c2.android score 1. The raw MTK audio decoder scores -1
    // below SDK 26. All other names score 0, so for example c2.android.aac.decoder scores 1.
    if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
      return 1;
    } else if (
        Platform.SDK_INT < 26
            && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
      return -1;
    } else {
      return 0;
    }
  }

  @Override
  public Object apply(Object obj) {
    Cursor cursor = (Cursor) obj;
    // Only the first row is read. An empty cursor yields null instead of an id, and a found id is
    // returned boxed as a Long.
    if (!cursor.moveToNext()) {
      return null;
    }
    long id = cursor.getLong(0);
    return id;
  }

  @Override
  public Extractor[] create(Uri uri, Map map) {
    return createExtractors();
  }

  @Override
  public Bundled fromBundle(Bundle bundle) {
    List<Bundle> bundleList = bundle.getParcelableArrayList(TrackList.KEY_GROUPS);
    // A bundle without the groups key restores an empty track list instead of failing.
    ArrayFixedList groups = bundleList == null ? ArrayFixedList.EMPTY : BundleUtils.fromBundleList(TrackList.Group.CREATOR, bundleList);
    return new TrackList(groups);
  }

  @Override
  public void invoke(Object obj) {
    ((PlaybackAnalytics) obj).onReleased();
  }

  public static String describeStage(int i) {
    // Stage numbers 1 to 6 map to names. Any other value returns the string "null", not a null
    // reference.
    if (i == 1) {
      return "INITIALIZE";
    } else if (i == 2) {
      return "RESOURCE_CACHE";
    } else if (i == 3) {
      return "DATA_CACHE";
    } else if (i == 4) {
      return "SOURCE";
    } else if (i == 5) {
      return "ENCODE";
    } else if (i == 6) {
      return "FINISHED";
    } else {
      return "null";
    }
  }

  public Extractor[] createExtractors() {
    // A new array is built on each call, so changing it does not affect later calls.
    return new Extractor[] {new StreamExtractor()};
  }

}
