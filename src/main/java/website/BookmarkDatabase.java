/*
 * Stores bookmarks in SQLite as a tree of tables: each table holds one folder's contents. Adding a
 * folder row creates a child table named after its parent table plus the new row's oid. The helper
 * keeps a current table in tableName, and queryEntries, renameEntry and addFolder act on it.
 * Because tableName is a public field, whatever sets it chooses the folder those calls touch.
 * deleteFolder and renameSubfolders find nested folders only through this naming scheme, by
 * matching name prefixes against the table list in sqlite_master.
 */
package website;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bookmarks, one table per folder. The root table is named by the bookmarks_root_folder string and
 * a folder's table by its parent table's name plus "_" and the folder row's oid. Rows hold type
 * ("folder" or "link"), title, link and icon (PNG bytes).
 */
public final class BookmarkDatabase extends SQLiteOpenHelper {

    /** Set by BookmarkListener when a screen opens the store. */
    public interface Listener {
    }

    public Listener listener;
    /** Name of the table shown; starts at the root. */
    public String tableName;
    /** The database a caller opened last, kept for its follow-up queries. */
    public SQLiteDatabase db;

    /**
     * The database is at version 1 with no cursor factory. The root name comes from a string
     * resource and is spliced into SQL unquoted, so it must be a plain SQL identifier.
     */
    public BookmarkDatabase(Context context) {
        super(context, "bookmarks_db", null, 1);
        this.tableName = context.getString(R.string.bookmarks_root_folder);
    }

    /**
     * SQLiteOpenHelper calls this once, when the first database access finds no database file;
     * only the root table is made then, and every other table comes from addFolder.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Created before any folder can be entered, so tableName still names the root.
        createTable(sqLiteDatabase, tableName);
    }

    /**
     * With the version fixed at 1 there is no older schema to upgrade from.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /**
     * Table names are concatenated into the SQL. Besides these four columns, SQLite gives each row
     * its implicit rowid, which can be read as oid.
     */
    private static void createTable(SQLiteDatabase database, String name) {
        database.execSQL("CREATE TABLE " + name + " (type TEXT, title TEXT, link TEXT, icon BLOB)");
    }

    /**
     * A null link or icon is stored as SQL NULL; folder rows pass null for both.
     */
    private static ContentValues row(String type, String title, String link, byte[] icon) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("title", title);
        values.put("link", link);
        values.put("icon", icon);
        return values;
    }

    /** Adds a folder row to the current table and creates the folder's own table. */
    public void addFolder(String title) {
        SQLiteDatabase database = getWritableDatabase();
        // insert returns the new row's rowid, which becomes the child table's suffix. For example,
        // root table R and oid 3 give R_3, and a folder inside that with oid 1 gives R_3_1.
        long oid = database.insert(tableName, null, row("folder", title, null, null));
        createTable(database, tableName + "_" + oid);
    }

    /**
     * Takes the table explicitly instead of using tableName, so a link can be filed into any
     * folder, not just the one shown.
     */
    public void addEntry(String table, String title, String link, byte[] icon) {
        getWritableDatabase().insert(table, null, row("link", title, link, icon));
    }

    /** The current table's rows in oid order; the caller closes the cursor. */
    public Cursor queryEntries() {
        // The oid column is the number renameEntry takes and the suffix of a folder's table, so
        // callers need it in each row.
        return getReadableDatabase().query(tableName, new String[]{"oid", "type", "title", "link", "icon"}, null, null, null, null, "oid");
    }

    /**
     * Only the title changes. A folder's table name comes from its oid, not its title, so renaming
     * a folder needs no table rename.
     */
    public void renameEntry(String title, int oid) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        getWritableDatabase().update(tableName, values, "oid = ?", new String[]{String.valueOf(oid)});
    }

    /** Drops the folder's table and the tables of the folders nested in it. */
    public void deleteFolder(String table) {
        SQLiteDatabase database = getWritableDatabase();
        // Names are collected into a list and the cursor is closed before any table is dropped.
        for (String name : tableNames(database)) {
            // An exact name or the name followed by "_" matches, so R_3 removes R_3 and R_3_1 but
            // not R_31. Passing the root name drops every bookmark table. The folder's own row in
            // its parent table is not touched here.
            if (name.equals(table) || name.startsWith(table + "_")) {
                database.execSQL("DROP TABLE " + name);
            }
        }
    }

    /** Moves the tables nested under oldName to the same places under newName. */
    public void renameSubfolders(String oldName, String newName) {
        SQLiteDatabase database = getWritableDatabase();
        for (String name : tableNames(database)) {
            // The "_" after oldName keeps R_31 from matching R_3, and oldName itself is not
            // renamed.
            if (name.startsWith(oldName + "_")) {
                // The suffix after oldName is kept: with oldName R_3 and newName R_5, R_3_1
                // becomes R_5_1 and R_3_1_2 becomes R_5_1_2.
                database.execSQL("ALTER TABLE " + name + " RENAME TO " + newName + name.substring(oldName.length()));
            }
        }
    }

    /**
     * Lists every table in the database file, including any this class did not create, so callers
     * filter by prefix.
     */
    private static List<String> tableNames(SQLiteDatabase database) {
        List<String> names = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"});
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }
}
