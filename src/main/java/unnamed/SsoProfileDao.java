/*
 * Room-backed reader and writer for a stored sign-on profile. Reads run a select over the profile
 * table on the calling thread and map the first row, if any, into an entity. Writes insert an
 * entity inside a transaction, through an insert adapter built on the same database.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

public final class SsoProfileDao implements StateHolder {
    public final RoomDatabase database;
    public final SsoProfileInsertAdapter insertAdapter;

    @Override
    public final SsoProfileEntity getState() {
        // Returns null when the table is empty. With several rows, only the first one the cursor
        // reaches is used, and the query sets no ordering.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM SsoProfileDatabaseEntity", 0);
        RoomDatabase roomDatabase = this.database;
        // Room rejects this blocking call if it runs inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DatabaseQueryUtil.query(roomDatabase, sqlQuery, false);
        try {
            int idColumn = CursorColumnUtil.getColumnIndex(query, "id");
            int firstNameColumn = CursorColumnUtil.getColumnIndex(query, "firstName");
            int emailAddressColumn = CursorColumnUtil.getColumnIndex(query, "emailAddress");
            int phoneNumberColumn = CursorColumnUtil.getColumnIndex(query, "phoneNumber");
            int metricColumn = CursorColumnUtil.getColumnIndex(query, "metric");
            int avatarUrlColumn = CursorColumnUtil.getColumnIndex(query, "avatarUrl");
            int userIdColumn = CursorColumnUtil.getColumnIndex(query, "userId");
            int securityOptionColumn = CursorColumnUtil.getColumnIndex(query, "securityOption");
            int mobileColumn = CursorColumnUtil.getColumnIndex(query, "mobile");
            SsoProfileEntity ssoProfileEntity = null;
            if (query.moveToFirst()) {
                long id = query.getLong(idColumn);
                String firstName = query.getString(firstNameColumn);
                String emailAddress = query.getString(emailAddressColumn);
                // Nullable text columns are checked with isNull first and mapped to null; id and
                // userId are read as longs.
                String phoneNumber = query.isNull(phoneNumberColumn) ? null : query.getString(phoneNumberColumn);
                String metric = query.isNull(metricColumn) ? null : query.getString(metricColumn);
                String avatarUrl = query.isNull(avatarUrlColumn) ? null : query.getString(avatarUrlColumn);
                long userId = query.getLong(userIdColumn);
                String securityOption = query.isNull(securityOptionColumn) ? null : query.getString(securityOptionColumn);
                String mobile = query.isNull(mobileColumn) ? null : query.getString(mobileColumn);
                ssoProfileEntity = new SsoProfileEntity(id, firstName, emailAddress, phoneNumber, metric, avatarUrl, userId, securityOption, mobile);
            }
            return ssoProfileEntity;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    public SsoProfileDao(ShellDatabase shellDatabase) {
        this.database = shellDatabase;
        this.insertAdapter = new SsoProfileInsertAdapter(shellDatabase);
    }

    @Override
    public final void setState(SsoProfileEntity ssoProfileEntity) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The insert commits only if setTransactionSuccessful runs. If insert throws, that call is
        // skipped and endTransaction rolls the write back.
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(ssoProfileEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
