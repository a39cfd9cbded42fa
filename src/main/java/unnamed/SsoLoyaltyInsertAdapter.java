/*
 * Room insertion adapter that maps loyalty entities onto the three columns of
 * SsoLoyaltyDatabaseEntity; INSERT OR REPLACE overwrites any row that clashes on a unique or
 * primary key.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SsoLoyaltyInsertAdapter extends EntityInsertionAdapter {
    public SsoLoyaltyInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SsoLoyaltyDatabaseEntity` (`id`,`cardId`,`userId`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        SsoLoyaltyDatabaseEntity ssoLoyaltyDatabaseEntity = (SsoLoyaltyDatabaseEntity) entity;
        // Placeholders are 1-based and follow the column list id, cardId, userId; a null cardId is
        // bound as SQL NULL.
        statement.bindLong(1, ssoLoyaltyDatabaseEntity.id);
        String cardId = ssoLoyaltyDatabaseEntity.cardId;
        if (cardId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, cardId);
        }
        statement.bindLong(3, ssoLoyaltyDatabaseEntity.userId);
    }
}
