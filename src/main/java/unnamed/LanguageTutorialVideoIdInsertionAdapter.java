package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room insertion adapter; bind indices 1 to 3 must match the column order in the query.
 */
public final class LanguageTutorialVideoIdInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createInsertQuery() {
        return "INSERT INTO `LanguageTutorialVideoIdDatabaseEntity` (`idTutorialVideo`,`youtubeId`,`countryCode`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final ElapsedTimeSource statement, final Object o) {
        LanguageTutorialVideoEntity languageTutorialVideoEntity = (LanguageTutorialVideoEntity) o;
        statement.bindValue(1, languageTutorialVideoEntity.idTutorialVideo);
        statement.bindValue(2, languageTutorialVideoEntity.youtubeId);
        statement.bindValue(3, languageTutorialVideoEntity.countryCode);
    }

    public LanguageTutorialVideoIdInsertionAdapter(RoomDatabase database) {
        // The second argument is passed straight to the base adapter alongside the database.
        super(database, 0);
    }
}
