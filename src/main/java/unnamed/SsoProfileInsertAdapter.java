/*
 * A Room insertion adapter for SsoProfileEntity. createQuery supplies an INSERT OR REPLACE
 * statement with nine placeholders, and bind fills them from one entity. Because of OR REPLACE, a
 * row that conflicts with an existing key or unique constraint replaces the old row rather than
 * failing.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class SsoProfileInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SsoProfileDatabaseEntity` (`id`,`firstName`,`emailAddress`,`phoneNumber`,`metric`,`avatarUrl`,`userId`,`securityOption`,`mobile`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        SsoProfileEntity ssoProfileEntity = (SsoProfileEntity) entity;
        statement.bindLong(1, ssoProfileEntity.id);
        // firstName and emailAddress are bound without a null check. The optional text fields that
        // follow bind SQL NULL when they are null.
        statement.bindString(2, ssoProfileEntity.firstName);
        statement.bindString(3, ssoProfileEntity.emailAddress);
        String phoneNumber = ssoProfileEntity.phoneNumber;
        if (phoneNumber == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, phoneNumber);
        }
        String metric = ssoProfileEntity.metric;
        if (metric == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, metric);
        }
        String avatarUrl = ssoProfileEntity.avatarUrl;
        if (avatarUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, avatarUrl);
        }
        // userId is bound with bindLong, like id at index 1, with no null branch.
        statement.bindLong(7, ssoProfileEntity.userId);
        String securityOption = ssoProfileEntity.securityOption;
        if (securityOption == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, securityOption);
        }
        String mobile = ssoProfileEntity.mobile;
        if (mobile == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, mobile);
        }
    }

    public SsoProfileInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
