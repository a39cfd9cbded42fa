/*
 * Room insertion adapter that writes SsoPaymentsDatabaseEntity rows, replacing any existing row
 * whose key conflicts.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class SsoPaymentsDatabaseEntityInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SsoPaymentsDatabaseEntity` (`id`,`eReceiptYn`,`userId`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        SsoPaymentsDatabaseEntity ssoPaymentsDatabaseEntity = (SsoPaymentsDatabaseEntity) entity;
        // Bind positions 1 to 3 follow the column order id, eReceiptYn, userId in the query.
        statement.bindLong(1, ssoPaymentsDatabaseEntity.id);
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        statement.bindLong(2, ssoPaymentsDatabaseEntity.eReceiptYn ? 1L : 0L);
        statement.bindLong(3, ssoPaymentsDatabaseEntity.userId);
    }

    public SsoPaymentsDatabaseEntityInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
