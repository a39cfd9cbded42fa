/*
 * Inserts one tutorial video text row through Room; bind fills createQuery's three placeholders
 * from the entity.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter for LanguageTutorialVideoDatabaseEntity; bind indexes follow the column order of the statement.
 */
public final class LanguageTutorialVideoInsertionAdapter extends EntityInsertionAdapter<LanguageTutorialVideoEntity> {
    public LanguageTutorialVideoInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT INTO `LanguageTutorialVideoDatabaseEntity` (`idTutorialVideo`,`text`,`countryCode`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, LanguageTutorialVideoEntity entity) {
        // Index 1 is idTutorialVideo, 2 the text and 3 the country code; adding a column means
        // changing the statement and these indexes together.
        statement.bindString(1, entity.idTutorialVideo);
        statement.bindString(2, entity.text);
        statement.bindString(3, entity.countryCode);
    }
}
