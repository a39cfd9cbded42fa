/*
 * Writes one promotional-content text row through Room: createQuery gives the INSERT statement,
 * and bind fills its four placeholders from the entity in column order.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter for LanguagePromotionalContentDatabaseEntity (the upsert's insert half); the
 * type is stored by its enum name.
 */
public final class LanguageInsertAdapter extends EntityInsertionAdapter<LanguagePromotionalContentEntity> {
    public final PromotionalContentDaoImpl dao;

    public LanguageInsertAdapter(PromotionalContentDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT INTO `LanguagePromotionalContentDatabaseEntity` (`idPromotionalContent`,`type`,`text`,`countryCode`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, LanguagePromotionalContentEntity entity) {
        statement.bindString(1, entity.idPromotionalContent);
        // name() stores the constant's name as text, so the constant X is stored as "X"; renaming
        // a constant leaves rows already stored under the old name.
        statement.bindString(2, entity.type.name());
        statement.bindString(3, entity.text);
        statement.bindString(4, entity.countryCode);
    }
}
