package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room update adapter for PromotionalContentDatabaseEntity, matched on id (the upsert's update
 * half).
 */
public final class PromotionalContentDeleteAdapter extends EntityDeletionOrUpdateAdapter<PromotionalContentEntity> {
    public PromotionalContentDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE `PromotionalContentDatabaseEntity` SET `id` = ?,`actionURL` = ?,`imageURL` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PromotionalContentEntity entity) {
        statement.bindString(1, entity.contentId);
        statement.bindString(2, entity.actionUrl);
        statement.bindString(3, entity.imageUrl);
        statement.bindString(4, entity.contentId);
    }
}
