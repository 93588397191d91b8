/*
 * Bundles several callbacks that share one int kind. These are a cursor or crash-report function,
 * an extractor factory that yields one container extractor, and a restorer of a track selection
 * override from a bundle. Only apply reads the kind, and the other methods behave the same for
 * every kind.
 */
package app.ads.support;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.collect.primitives.IntArrays;
import app.crash.json.ReportJson;
import app.crash.model.CrashReport;
import app.crash.send.ReportSender;
import app.encoding.PayloadTransformer;
import app.media.extract.Extractor;
import app.media.extract.ExtractorFactory;
import app.media.extract.container.ContainerExtractor;
import app.media.player.Bundled;
import app.media.selection.SelectionOverride;
import app.media.source.MediaTrackGroup;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import json.JsonEncoder;

public final class Transformer implements EventStore.Function, ExtractorFactory, Bundled.Creator, PayloadTransformer {

  public final int kind;

  @Override
  public final Object apply(Object obj) {
    // Kind 0 reports whether the cursor has a next row; any other kind encodes a crash report as JSON bytes.
    switch (this.kind) {
      case 0:
        Cursor cursor = (Cursor) obj;
        // The move result is returned boxed as a Boolean, so a cursor with a row still ahead
        // yields true.
        return cursor.moveToNext();
      default:
        CrashReport report = (CrashReport) obj;
        // These getClass() calls only force a NullPointerException if the static instances are
        // null.
        ReportSender.TRANSFORM.getClass();
        JsonEncoder encoder = ReportJson.ENCODER;
        encoder.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
          encoder.encode(report, stringWriter);
        } catch (IOException ignored) {
        }
        return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
    }
  }

  @Override
  public final Extractor[] create(Uri uri, Map map) {
    return getExtractors();
  }

  @Override
  public final Bundled fromBundle(Bundle bundle) {
    Bundle groupBundle = bundle.getBundle(SelectionOverride.KEY_GROUP);
    // The group bundle and the index array are required. getClass() throws NullPointerException
    // when either key is absent.
    groupBundle.getClass();
    MediaTrackGroup group =
        (MediaTrackGroup) MediaTrackGroup.CREATOR.fromBundle(groupBundle);
    int[] intArray = bundle.getIntArray(SelectionOverride.KEY_INDICES);
    intArray.getClass();
    List list;
    // An empty index array maps to the shared empty list. Otherwise the list covers the array from
    // index 0 to its length, so for example [2, 5] gives a two-element list.
    if (intArray.length == 0) {
      list = Collections.emptyList();
    } else {
      list = new IntArrays.IntArrayList(0, intArray.length, intArray);
    }
    return new SelectionOverride(group, list);
  }

  public final Extractor[] getExtractors() {
    // Each call builds a new one-element array.
    return new Extractor[] {
        new ContainerExtractor()
    };
  }

  public Transformer(int i) {
    this.kind = i;
  }
}
