package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room update adapter for TutorialVideosDatabaseEntity, matched on youtubeId (the upsert's update
 * half).
 */
public final class TutorialVideoUpdater extends EntityDeletionOrUpdateAdapter<TutorialVideosDatabaseEntity> {
    public TutorialVideoUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE `TutorialVideosDatabaseEntity` SET `youtubeId` = ?,`category` = ?,`priority` = ?,`imageURL` = ? WHERE `youtubeId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TutorialVideosDatabaseEntity entity) {
        statement.bindString(1, entity.youtubeId);
        statement.bindString(2, entity.category);
        statement.bindLong(3, entity.priority);
        statement.bindString(4, entity.imageUrl);
        statement.bindString(5, entity.youtubeId);
    }
}
