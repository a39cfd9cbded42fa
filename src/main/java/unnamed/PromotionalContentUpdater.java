/*
 * Room update adapter for language promotional-content rows keyed by id, type and country code.
 * createQuery supplies an UPDATE with seven placeholders, and bind fills them from a
 * LanguagePromotionalContentEntity: the first four hold the new column values and the last three
 * repeat id, type and country code to match the row.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import com.telnono.fireblade.localdatasource.model.dynamo.config.PromotionalContentTypeComponentDatabaseEntity;

public final class PromotionalContentUpdater extends EntityDeletionOrUpdateAdapter {
    public final PromotionalContentDaoImpl dao;

    public PromotionalContentUpdater(PromotionalContentDaoImpl promotionalContentDaoImpl, ShellDatabase shellDatabase) {
        super(shellDatabase);
        this.dao = promotionalContentDaoImpl;
    }

    @Override
    public final String createQuery() {
        // Placeholders 1–4 are the SET values and 5–7 the WHERE key, in that order, so bind must
        // fill them in exactly this sequence.
        return "UPDATE `LanguagePromotionalContentDatabaseEntity` SET `idPromotionalContent` = ?,`type` = ?,`text` = ?,`countryCode` = ? WHERE `idPromotionalContent` = ? AND `type` = ? AND `countryCode` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Room passes the entity as Object; anything other than LanguagePromotionalContentEntity
        // fails this cast with ClassCastException.
        LanguagePromotionalContentEntity languagePromotionalContent = (LanguagePromotionalContentEntity) entity;
        statement.bindString(1, languagePromotionalContent.idPromotionalContent);
        PromotionalContentDaoImpl promotionalContentDaoImpl = this.dao;
        PromotionalContentTypeComponentDatabaseEntity promotionalContentTypeComponentDatabaseEntity = languagePromotionalContent.type;
        Preconditions3.checkNotNullParameter(promotionalContentTypeComponentDatabaseEntity, "value");
        // The enum type is stored by name(): a constant FOO is written as "FOO", so renaming a
        // constant changes what is stored and matched.
        statement.bindString(2, promotionalContentTypeComponentDatabaseEntity.name());
        statement.bindString(3, languagePromotionalContent.text);
        String countryCode = languagePromotionalContent.countryCode;
        statement.bindString(4, countryCode);
        // The WHERE key reuses the entity's own values, so a row is matched by the same id, type
        // and country code it is set to, and its key never changes through this adapter.
        statement.bindString(5, languagePromotionalContent.idPromotionalContent);
        statement.bindString(6, promotionalContentTypeComponentDatabaseEntity.name());
        statement.bindString(7, countryCode);
    }
}
