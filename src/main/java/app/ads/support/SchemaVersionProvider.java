package app.ads.support;

import app.factory.Factory;

/** Provides the schema version of the event database. */
public final class SchemaVersionProvider implements Factory {
  @Override
  public final Object get() {
    return EventDatabaseHelper.SCHEMA_VERSION;
  }

  /**
   * Shared instance whose get always returns EventDatabaseHelper.SCHEMA_VERSION.
   */
  public static final class Holder {
    public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
  }
}
