/*
 * Room insertion adapter that writes LanguageTutorialVideoIdEntity rows into the
 * LanguageTutorialVideoIdDatabaseEntity table, binding id, YouTube id and country code as strings.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class LanguageTutorialVideoIdInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT INTO `LanguageTutorialVideoIdDatabaseEntity` (`idTutorialVideo`,`youtubeId`,`countryCode`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        LanguageTutorialVideoIdEntity languageTutorialVideoEntity = (LanguageTutorialVideoIdEntity) o;
        // Bind indexes are 1-based and must follow the column order in createQuery.
        statement.bindString(1, languageTutorialVideoEntity.idTutorialVideo);
        statement.bindString(2, languageTutorialVideoEntity.youtubeId);
        statement.bindString(3, languageTutorialVideoEntity.countryCode);
    }

    public LanguageTutorialVideoIdInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
