/*
 * A Room update adapter that writes a tutorial video entity back to its row. It matches the row by
 * video id and country code together.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class LanguageTutorialVideoUpdater extends EntityDeletionOrUpdateAdapter
{
    public LanguageTutorialVideoUpdater( RoomDatabase database )
    {
        super( database );
    }

    @Override
    public final String createQuery()
    {
        return "UPDATE `LanguageTutorialVideoDatabaseEntity` SET `idTutorialVideo` = ?,`text` = ?,`countryCode` = ? WHERE `idTutorialVideo` = ? AND `countryCode` = ?";
    }

    @Override
    public final void bind( SupportSQLiteStatement statement, Object item )
    {
        LanguageTutorialVideoEntity p = (LanguageTutorialVideoEntity) item;
        // Slots 1–3 take the new column values and slots 4–5 take the WHERE key. Both come from
        // the same entity, so an update never moves a row to a different key.
        statement.bindString( 1, p.idTutorialVideo );
        statement.bindString( 2, p.text );
        statement.bindString( 3, p.countryCode );
        statement.bindString( 4, p.idTutorialVideo );
        statement.bindString( 5, p.countryCode );
    }
}
