package unnamed;

import androidx.room.RoomDatabase;

public final class AirmilesProfileDeleteQuery extends DeleteQuery {
  @Override public final String createQuery() {
    return "DELETE FROM AirmilesProfileDatabaseEntity";
  }

  public AirmilesProfileDeleteQuery(RoomDatabase database) {
    super(database);
  }
}
