/*
 * Room shared statement that removes every row from AirmilesProfileDatabaseEntity, reusing one
 * compiled statement across calls.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AirmilesProfileDeleteQuery extends SharedSQLiteStatement {
  @Override public final String createQuery() {
    return "DELETE FROM AirmilesProfileDatabaseEntity";
  }

  public AirmilesProfileDeleteQuery(RoomDatabase database) {
    super(database);
  }
}
