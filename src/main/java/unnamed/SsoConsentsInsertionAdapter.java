/*
 * Writes consent records to the SsoConsentsDatabaseEntity table through Room. createQuery supplies
 * an insert-or-replace statement, and bind fills its seven placeholders from one entity. A row
 * that conflicts with an existing key replaces the old row instead of failing.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class SsoConsentsInsertionAdapter extends EntityInsertionAdapter {
    public SsoConsentsInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SsoConsentsDatabaseEntity` (`id`,`loyaltyOptIn`,`paymentsOptIn`,`newsletters`,`mobileNewsletters`,`tos`,`userId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast requires every entity to be an SsoConsentsDatabaseEntity; any other type throws
        // ClassCastException.
        SsoConsentsDatabaseEntity ssoConsentsDatabaseEntity2 = (SsoConsentsDatabaseEntity) entity;
        statement.bindLong(1, ssoConsentsDatabaseEntity2.id);
        // Each flag is stored as 1 for true and 0 for false, in the column order the query lists.
        statement.bindLong(2, ssoConsentsDatabaseEntity2.loyaltyOptIn ? 1L : 0L);
        statement.bindLong(3, ssoConsentsDatabaseEntity2.paymentsOptIn ? 1L : 0L);
        statement.bindLong(4, ssoConsentsDatabaseEntity2.newsletters ? 1L : 0L);
        statement.bindLong(5, ssoConsentsDatabaseEntity2.mobileNewsletters ? 1L : 0L);
        statement.bindLong(6, ssoConsentsDatabaseEntity2.tos ? 1L : 0L);
        // userId is bound as a long, like id, so both are stored as integers.
        statement.bindLong(7, ssoConsentsDatabaseEntity2.userId);
    }
}
