package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter for TutorialVideosDatabaseEntity; bind indexes follow the column order of the statement.
 */
public final class TutorialVideoInsertionAdapter extends EntityInsertionAdapter<TutorialVideosDatabaseEntity> {
    public TutorialVideoInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT INTO `TutorialVideosDatabaseEntity` (`youtubeId`,`category`,`priority`,`imageURL`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TutorialVideosDatabaseEntity entity) {
        statement.bindString(1, entity.youtubeId);
        statement.bindString(2, entity.category);
        statement.bindLong(3, entity.priority);
        statement.bindString(4, entity.imageUrl);
    }
}
