/*
 * Room adapter that updates one TutorialVideosDatabaseEntity row, matched by youtubeId, with the
 * entity's four column values.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class TutorialVideoUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public TutorialVideoUpdateAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE `TutorialVideosDatabaseEntity` SET `youtubeId` = ?,`category` = ?,`priority` = ?,`imageURL` = ? WHERE `youtubeId` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        final TutorialVideosDatabaseEntity tutorialVideoEntity = (TutorialVideosDatabaseEntity) o;
        statement.bindString(1, tutorialVideoEntity.youtubeId);
        statement.bindString(2, tutorialVideoEntity.category);
        statement.bindLong(3, tutorialVideoEntity.priority);
        statement.bindString(4, tutorialVideoEntity.imageURL);
        // youtubeId is bound twice: placeholder 1 sets the column and placeholder 5 selects the
        // row, so an entity updates the row that shares its own id.
        statement.bindString(5, tutorialVideoEntity.youtubeId);
    }
}
