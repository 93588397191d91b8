/*
 * Migration that adds a payload_encoding text column to events. Existing rows read NULL, which
 * EventRowReader maps to the default encoding.
 */
package app.ads.support;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements EventDatabaseHelper.Migration {

  @Override
  public final void upgrade(SQLiteDatabase database) {
    database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }
}
