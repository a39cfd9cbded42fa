/*
 * Implements both the SQLiteOpenHelper and Source contracts without backing them with any
 * database.
 */
package unnamed;

// Stub helper: every operation except getSource() fails with a NullPointerException.
public final class OpenHelperDelegate implements SQLiteOpenHelper, Source {
   @Override
   public final String getDatabaseName() {
      throw null;
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      throw null;
   }

   @Override
   public final OpenedDatabase getWritableDatabase() {
      throw null;
   }

   @Override
   public final OpenedDatabase getReadableDatabase() {
      throw null;
   }

   @Override
   public final void close() {
      throw null;
   }

   /**
    * Returns null, so callers asking for the underlying helper receive none.
    */
   @Override
   public SQLiteOpenHelper getSource() {
      return null;
   }
}
