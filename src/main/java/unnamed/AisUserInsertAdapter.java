/*
 * Writes user entities to the user table through Room, which compiles the createQuery text once
 * and calls bind for each entity. The thirteen columns take the entity's ten scalar fields plus
 * one id from each loyalty profile, so the rest of a profile's data is not written here. INSERT OR
 * REPLACE replaces a row whose key clashes, null fields included.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter for AisUserDatabaseEntity; bind indexes follow the column order of the statement.
 */
public final class AisUserInsertAdapter extends EntityInsertionAdapter<AisUserEntity> {
    public AisUserInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AisUserDatabaseEntity` (`id`,`userId`,`externalId`,`language`,`shellAppNotifications`,`shellMarketingConsent`,`shellAppInboxMessage`,`evShellAppNotifications`,`evShellMarketingConsent`,`evShellAppInboxMessage`,`airmilesCollectorId`,`caaCollectorId`,`perkopolisUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AisUserEntity entity) {
        // id is a primitive long, so it is always bound as a number. userId and externalId are
        // bound without null checks, which matches the checks in the entity constructor.
        statement.bindLong(1, entity.id);
        statement.bindString(2, entity.userId);
        statement.bindString(3, entity.externalId);
        if (entity.language == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.language);
        }
        if (entity.shellAppNotifications == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.shellAppNotifications);
        }
        if (entity.shellMarketingConsent == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.shellMarketingConsent);
        }
        if (entity.shellAppInboxMessage == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.shellAppInboxMessage);
        }
        if (entity.evShellAppNotifications == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.evShellAppNotifications);
        }
        if (entity.evShellMarketingConsent == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.evShellMarketingConsent);
        }
        if (entity.evShellAppInboxMessage == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.evShellAppInboxMessage);
        }
        // Each profile is flattened to one column, and both a missing profile and a profile with a
        // null id store NULL. The CAA memberId goes into caaCollectorId and the Perkopolis
        // memberId into perkopolisUserId, so column and field names differ.
        if (entity.airmilesProfile == null || entity.airmilesProfile.collectorId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.airmilesProfile.collectorId);
        }
        if (entity.caaProfile == null || entity.caaProfile.memberId == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.caaProfile.memberId);
        }
        if (entity.perkopolisProfile == null || entity.perkopolisProfile.memberId == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.perkopolisProfile.memberId);
        }
    }
}
