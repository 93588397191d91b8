/*
 * Dialog button listener that deletes one history entry and then rebuilds the history list. It
 * removes the MAIN_TABLE row whose COL_ID equals the id of items[position], using a parameterized
 * where clause. It then reloads all entries through the activity's databaseHelper and sets a fresh
 * HistoryAdapter on the RecyclerView.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.HistoryActivity;

import app.history.HistoryAdapter;
import app.history.HistoryItem;

import java.util.ArrayList;

public final class HistoryDeleteClick implements DialogInterface.OnClickListener {
   public final HistoryActivity activity;

   public final ArrayList items;

   public final int position;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SQLiteOpenHelper database = this.activity.databaseHelper;
      // The position is fixed when the listener is built, so the list must still hold that item at
      // click time; a position outside the list throws IndexOutOfBoundsException.
      int id = ((HistoryItem)this.items.get(this.position)).id;
      SQLiteDatabase writableDatabase = database.getWritableDatabase();
      String idArg = String.valueOf(id);
      writableDatabase.delete("MAIN_TABLE", "COL_ID=?", new String[]{idArg});
      writableDatabase.close();
      HistoryActivity activity = this.activity;
      // activity.historyItems is replaced by a new list, so the items list passed to this listener
      // no longer matches what is displayed.
      activity.historyItems = activity.databaseHelper.loadEntries();
      HistoryActivity historyActivity = this.activity;
      // A new adapter is built rather than notifying the old one, which makes the whole list
      // redraw.
      historyActivity.historyAdapter = new HistoryAdapter(historyActivity, activity.historyItems, activity.adapterCallback);
      historyActivity.recyclerView.setAdapter(historyActivity.historyAdapter);
   }

   public HistoryDeleteClick(HistoryActivity activity, ArrayList items, int position) {
      this.activity = activity;
      this.items = items;
      this.position = position;
   }
}
