// Stand-in for the transport library's event database helper (an internal of another library).
package app.ads.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventDatabaseHelper extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 4;

    public EventDatabaseHelper(int version, Context context, String name) {
        super(context, name, null, version);
    }

    /**
     * No tables are made here, unlike the transport library's helper, which builds its schema when
     * the database is created.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public interface Migration {
        void upgrade(SQLiteDatabase database);
    }
}
