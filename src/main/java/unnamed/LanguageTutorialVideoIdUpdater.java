/*
 * Rewrites a stored tutorial video id row through Room: the UPDATE finds the row by video id and
 * country code and sets all three columns from the entity.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room update adapter for LanguageTutorialVideoIdDatabaseEntity, matched on its two-part key (the
 * upsert's update half).
 */
public final class LanguageTutorialVideoIdUpdater extends EntityDeletionOrUpdateAdapter<LanguageTutorialVideoIdEntity> {
    public LanguageTutorialVideoIdUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE `LanguageTutorialVideoIdDatabaseEntity` SET `idTutorialVideo` = ?,`youtubeId` = ?,`countryCode` = ? WHERE `idTutorialVideo` = ? AND `countryCode` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, LanguageTutorialVideoIdEntity entity) {
        // Placeholders 1 to 3 are the SET values and 4 to 5 the WHERE key, so the key is bound
        // twice; when no row matches both parts, nothing changes and nothing is inserted.
        statement.bindString(1, entity.idTutorialVideo);
        statement.bindString(2, entity.youtubeId);
        statement.bindString(3, entity.countryCode);
        statement.bindString(4, entity.idTutorialVideo);
        statement.bindString(5, entity.countryCode);
    }
}
