/*
 * Schema migration that adds an extras BLOB column to transport_contexts and moves the unique
 * index so it also covers that column.
 */
package app.ads.support;

import android.database.sqlite.SQLiteDatabase;

public final class ContextExtrasMigration implements EventDatabaseHelper.Migration {

  @Override
  public final void upgrade(SQLiteDatabase database) {
    database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
    // This index reads the new column, so it must come after the ALTER. The old index is dropped
    // only once its replacement exists.
    database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
    database.execSQL("DROP INDEX contexts_backend_priority");
  }
}
