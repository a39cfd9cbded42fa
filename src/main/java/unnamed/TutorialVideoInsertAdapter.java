/*
 * Room insertion adapter for TutorialVideosDatabaseEntity rows: createQuery supplies the INSERT
 * with four placeholders, and bind fills them from one entity.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TutorialVideoInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT INTO `TutorialVideosDatabaseEntity` (`youtubeId`,`category`,`priority`,`imageURL`) VALUES (?,?,?,?)";
    }

    public TutorialVideoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TutorialVideosDatabaseEntity value = (TutorialVideosDatabaseEntity) entity;
        // Placeholder indices are 1-based and follow the column list order youtubeId, category,
        // priority, imageURL; priority is bound as a long.
        statement.bindString(1, value.youtubeId);
        statement.bindString(2, value.category);
        statement.bindLong(3, value.priority);
        statement.bindString(4, value.imageURL);
    }
}
