/*
 * Gives Room the UPDATE statement and binding that rewrite all three columns of the row whose id
 * matches the entity's contentId.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class PromotionalContentUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public PromotionalContentUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholder 4 is the WHERE key. bind puts contentId in both 1 and 4, so id is set to its
        // own value and can't be changed through this adapter.
        return "UPDATE `PromotionalContentDatabaseEntity` SET `id` = ?,`actionURL` = ?,`imageURL` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // The parameter is untyped and is cast here, so anything other than a
        // PromotionalContentEntity throws ClassCastException.
        PromotionalContentEntity entity = (PromotionalContentEntity) o;
        statement.bindString(1, entity.contentId);
        statement.bindString(2, entity.actionUrl);
        statement.bindString(3, entity.imageUrl);

        statement.bindString(4, entity.contentId);
    }
}
