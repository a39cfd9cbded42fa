/*
 * Room data-access code that writes and reads back three kinds of rows through one RoomDatabase:
 * an access code, a user, and a list of offers. Inserts go through entity insertion adapters. Bulk
 * deletes and resets go through shared precompiled statements. Reads run a RoomSQLiteQuery and map
 * the cursor columns, field by field, into entity objects. Every method first calls
 * assertNotSuspendingTransaction. The adapters and statements are all built once in the
 * constructor from the same ShellDatabase and are reused by every call.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.ArrayList;

public final class AisDao implements PaymentSessionStore {

    public final AisAccessCodeInsertAdapter accessCodeInsertAdapter;
    public final AisUserInsertAdapter userInsertAdapter;
    public final AisOfferInsertAdapter offerInsertAdapter;
    public final AisDeleteStatement deleteStatement;
    public final ClearTableQuery clearTableQuery;
    public final AisResetStatement resetStatement;
    /**
     * The handle every method uses for transactions and queries; it is the same ShellDatabase the
     * adapters and statements were built from.
     */
    public final RoomDatabase database;

    public AisDao(ShellDatabase shellDatabase) {
        this.database = shellDatabase;
        this.accessCodeInsertAdapter = new AisAccessCodeInsertAdapter(shellDatabase);
        this.userInsertAdapter = new AisUserInsertAdapter(shellDatabase);
        this.offerInsertAdapter = new AisOfferInsertAdapter(shellDatabase);
        this.deleteStatement = new AisDeleteStatement(shellDatabase);
        // ClearTableQuery receives 0 as a second constructor argument; what that value selects is
        // decided inside ClearTableQuery.
        this.clearTableQuery = new ClearTableQuery(shellDatabase, 0);
        this.resetStatement = new AisResetStatement(shellDatabase);
    }

    /**
     * Stores one access-code entity through its adapter inside a transaction of its own.
     */
    @Override
    public final void insertAccessCode(AisAccessCodeDbEntity aisAccessCodeEntity) {
        RoomDatabase roomDatabase = this.database;
        // Each write follows the same order: assertNotSuspendingTransaction(), then
        // beginTransaction(), the work, setTransactionSuccessful(), and endTransaction() in finally.
        // If the work throws, setTransactionSuccessful() is skipped and endTransaction() ends the
        // transaction without committing.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.accessCodeInsertAdapter.insert(aisAccessCodeEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Stores one user entity, with the same transaction handling as insertAccessCode.
     */
    @Override
    public final void insertUser(AisUserEntity user) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.userInsertAdapter.insert(user);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertOffers(ArrayList offers) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.offerInsertAdapter.insert(offers);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final AisAccessCodeDbEntity getAccessCode() {
        // The query has no bind arguments, hence the count of 0. The pooled query object is handed
        // back by release() in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AisAccessCodeDatabaseEntity", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DatabaseQueryUtil.query(roomDatabase, query, false);
        try {
            // Column indexes are looked up by name once, before any row is read, so the row
            // mapping does not depend on the table's physical column order.
            int idIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
            int accessTokenIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "accessToken");
            int tokenTypeIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "tokenType");
            int ttlIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "ttl");
            AisAccessCodeDbEntity aisAccessCodeEntity = null;
            // Only the first row is mapped. An empty table returns null, and any further rows are
            // ignored.
            if (cursor.moveToFirst()) {
                // The AisAccessCodeDbEntity constructor takes id and ttl before accessToken and
                // tokenType, which is not the column order.
                aisAccessCodeEntity = new AisAccessCodeDbEntity(cursor.getLong(idIndex), cursor.getLong(ttlIndex), cursor.getString(accessTokenIndex), cursor.getString(tokenTypeIndex));
            }
            return aisAccessCodeEntity;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getOffers() {
        ArrayList arrayList;
        // Reads every stored offer. Unlike the single-row reads, this one builds a list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AisOfferDatabaseEntity", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DatabaseQueryUtil.query(roomDatabase, query, false);
        try {
            int campaignIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignId");
            int startDateIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "startDate");
            int endDateIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "endDate");
            int imageUrlIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int rankingIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "ranking");
            int campaignTypeIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignType");
            int loyaltyProgramOriginIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "loyaltyProgramOrigin");
            int progressCurrentIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignProgressCurrent");
            int progressTotalIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignProgressTotal");
            int showExpiryIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "showCampaignExpiry");
            int titleEnglishIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignTitleEnglish");
            int subtitleEnglishIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignSubtitleEnglish");
            int descriptionEnglishIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignDescriptionEnglish");
            int termsEnglishIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignTermConditionEnglish");
            int titleFrenchIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignTitleFrench");
            int subtitleFrenchIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignSubtitleFrench");
            int descriptionFrenchIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignDescriptionFrench");
            int termsFrenchIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "campaignTermConditionFrench");
            int maxTimesRepeatableIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "maxTimesRepeatable");
            int achievedIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "achieved");
            // The list is presized to the cursor's row count, so it does not grow while filling.
            arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so each row is visited exactly once. An
            // empty table gives an empty list, never null.
            while (cursor.moveToNext()) {
                // campaignId is read without a null check. Every other column maps SQL NULL to a
                // Java null. Numeric columns are boxed so that NULL and 0 stay distinct. For
                // example, a row with ranking NULL and achieved 1 yields ranking null and achieved
                // Integer 1.
                arrayList.add(new AisOfferEntity(cursor.getString(campaignIdIndex), cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex)), cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex)), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex), cursor.isNull(rankingIndex) ? null : Integer.valueOf(cursor.getInt(rankingIndex)), cursor.isNull(campaignTypeIndex) ? null : cursor.getString(campaignTypeIndex), cursor.isNull(loyaltyProgramOriginIndex) ? null : cursor.getString(loyaltyProgramOriginIndex), cursor.isNull(progressCurrentIndex) ? null : Integer.valueOf(cursor.getInt(progressCurrentIndex)), cursor.isNull(progressTotalIndex) ? null : Integer.valueOf(cursor.getInt(progressTotalIndex)), cursor.isNull(showExpiryIndex) ? null : Integer.valueOf(cursor.getInt(showExpiryIndex)), cursor.isNull(titleEnglishIndex) ? null : cursor.getString(titleEnglishIndex), cursor.isNull(subtitleEnglishIndex) ? null : cursor.getString(subtitleEnglishIndex), cursor.isNull(descriptionEnglishIndex) ? null : cursor.getString(descriptionEnglishIndex), cursor.isNull(termsEnglishIndex) ? null : cursor.getString(termsEnglishIndex), cursor.isNull(titleFrenchIndex) ? null : cursor.getString(titleFrenchIndex), cursor.isNull(subtitleFrenchIndex) ? null : cursor.getString(subtitleFrenchIndex), cursor.isNull(descriptionFrenchIndex) ? null : cursor.getString(descriptionFrenchIndex), cursor.isNull(termsFrenchIndex) ? null : cursor.getString(termsFrenchIndex), cursor.isNull(maxTimesRepeatableIndex) ? null : Integer.valueOf(cursor.getInt(maxTimesRepeatableIndex)), cursor.isNull(achievedIndex) ? null : Integer.valueOf(cursor.getInt(achievedIndex))));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteEntries() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.deleteStatement;
        // The statement is acquired before the transaction starts and released in the outer
        // finally, after endTransaction. It is therefore handed back even when beginTransaction or
        // the update throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // executeUpdateDelete returns the number of affected rows; that count is not used
                // here.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    @Override
    public final void clearTable() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.clearTableQuery;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    @Override
    public final void reset() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.resetStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    @Override
    public final AisUserEntity getUser() {
        AisUserEntity user;
        // Reads the stored user, mapping thirteen columns into an AisUserEntity with three
        // optional nested detail objects.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AisUserDatabaseEntity", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DatabaseQueryUtil.query(roomDatabase, query, false);
        try {
            int idIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "userId");
            int externalIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "externalId");
            int languageIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "language");
            int appNotificationsIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "shellAppNotifications");
            int marketingConsentIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "shellMarketingConsent");
            int appInboxMessageIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "shellAppInboxMessage");
            int evAppNotificationsIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "evShellAppNotifications");
            int evMarketingConsentIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "evShellMarketingConsent");
            int evAppInboxMessageIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "evShellAppInboxMessage");
            int airmilesCollectorIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "airmilesCollectorId");
            int caaCollectorIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "caaCollectorId");
            int perkopolisUserIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "perkopolisUserId");
            // As with getAccessCode, only the first row counts, and an empty table yields null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // userId and externalId are read without an isNull check, while language and every
                // flag column are checked.
                String userId = cursor.getString(userIdIndex);
                String externalId = cursor.getString(externalIdIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                // Flag columns come back as boxed Integers, so SQL NULL becomes null rather than
                // 0.
                Integer appNotifications = cursor.isNull(appNotificationsIndex) ? null : Integer.valueOf(cursor.getInt(appNotificationsIndex));
                Integer marketingConsent = cursor.isNull(marketingConsentIndex) ? null : Integer.valueOf(cursor.getInt(marketingConsentIndex));
                Integer appInboxMessage = cursor.isNull(appInboxMessageIndex) ? null : Integer.valueOf(cursor.getInt(appInboxMessageIndex));
                Integer evAppNotifications = cursor.isNull(evAppNotificationsIndex) ? null : Integer.valueOf(cursor.getInt(evAppNotificationsIndex));
                Integer evMarketingConsent = cursor.isNull(evMarketingConsentIndex) ? null : Integer.valueOf(cursor.getInt(evMarketingConsentIndex));
                Integer evAppInboxMessage = cursor.isNull(evAppInboxMessageIndex) ? null : Integer.valueOf(cursor.getInt(evAppInboxMessageIndex));
                // Each collector or user id column becomes a nested details object only when it is
                // not NULL. A NULL column gives a null object, not an object holding null.
                AirmilesUserProfileDetailsEntity airmilesUserProfileDetailsEntity = cursor.isNull(airmilesCollectorIdIndex) ? null : new AirmilesUserProfileDetailsEntity(cursor.getString(airmilesCollectorIdIndex));
                CaaUserDetailsEntity caaUserDetailsEntity = cursor.isNull(caaCollectorIdIndex) ? null : new CaaUserDetailsEntity(cursor.getString(caaCollectorIdIndex));
                user = new AisUserEntity(id, userId, externalId, language, appNotifications, marketingConsent, appInboxMessage, evAppNotifications, evMarketingConsent, evAppInboxMessage, airmilesUserProfileDetailsEntity, caaUserDetailsEntity, cursor.isNull(perkopolisUserIdIndex) ? null : new PerkopolisUserDetailsEntity(cursor.getString(perkopolisUserIdIndex)));
            } else {
                user = null;
            }
            return user;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
