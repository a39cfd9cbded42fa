/*
 * Writes an Air Miles card profile row into AirmilesProfileDatabaseEntity. A row that clashes on a
 * key is replaced instead of failing, and bind fills the six placeholders of createQuery from one
 * entity.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter for AirmilesProfileDatabaseEntity; bind indexes follow the column order.
 */
public final class AirmilesProfileInsertAdapter extends EntityInsertionAdapter<AirmilesProfileMemoryEntity> {
    public AirmilesProfileInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AirmilesProfileDatabaseEntity` (`cardNumber`,`memberId`,`firstName`,`tier`,`cashBalance`,`dreamBalance`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AirmilesProfileMemoryEntity entity) {
        // SQLite placeholders count from 1. Each index must match the column's position in
        // createQuery, or values land in the wrong columns. The two balances bind as longs and the
        // rest as text.
        statement.bindString(1, entity.cardNumber);
        statement.bindString(2, entity.memberId);
        statement.bindString(3, entity.firstName);
        statement.bindString(4, entity.tier);
        statement.bindLong(5, entity.cashBalance);
        statement.bindLong(6, entity.dreamBalance);
    }
}
