/*
 * Keeps visited links with a time string in one SQLite table and reads every row back as
 * HistoryItem objects. saveEntry opens a writable connection, inserts one row, then closes it;
 * loadEntries walks a cursor over the whole table.
 */
package website;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import app.history.HistoryItem;

public final class WebsiteDatabase extends SQLiteOpenHelper {
    public final void saveEntry(String link, String time) {
        Log.d("wsxcde", link + "");
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("COL_LINK", link);
        values.put("COL_TIME", time);
        writableDatabase.insert("MAIN_TABLE", null, values);
        writableDatabase.close();
    }

    public final ArrayList<HistoryItem> loadEntries() {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT * FROM MAIN_TABLE", null);
        final ArrayList<HistoryItem> list = new ArrayList<HistoryItem>();
        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (rawQuery.moveToFirst()) {
            HistoryItem historyItem;
            do {
                // SELECT * yields columns in creation order, so index 0 is COL_ID, 1 is COL_TIME
                // and 2 is COL_LINK.
                historyItem = new HistoryItem(rawQuery.getInt(0), rawQuery.getString(1), rawQuery.getString(2));
                list.add(historyItem);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return list;
    }

    public WebsiteDatabase(final Context context) {
        // The open helper calls onCreate only when the file websites_db does not yet exist.
        super(context, "websites_db", null, 1);
    }

    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        // COL_ID is filled automatically, which is why saveEntry supplies only time and link.
        sqLiteDatabase.execSQL("CREATE TABLE MAIN_TABLE (COL_ID INTEGER PRIMARY KEY AUTOINCREMENT, COL_TIME TEXT, COL_LINK TEXT)");
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {

    }
}
