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
        return "UPDATE `LanguagePromotionalContentDatabaseEntity` SET `idPromotionalContent` = ?,`type` = ?,`text` = ?,`countryCode` = ? WHERE `idPromotionalContent` = ? AND `type` = ? AND `countryCode` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement elapsedTimeSource, Object obj) {
        LanguagePromotionalContentEntity languagePromotionalContent = (LanguagePromotionalContentEntity) obj;
        elapsedTimeSource.bindString(1, languagePromotionalContent.idPromotionalContent);
        PromotionalContentDaoImpl promotionalContentDaoImpl = this.dao;
        PromotionalContentTypeComponentDatabaseEntity promotionalContentTypeComponentDatabaseEntity = languagePromotionalContent.type;
        Preconditions3.checkNotNullParameter(promotionalContentTypeComponentDatabaseEntity, "value");
        elapsedTimeSource.bindString(2, promotionalContentTypeComponentDatabaseEntity.name());
        elapsedTimeSource.bindString(3, languagePromotionalContent.text);
        String countryCode = languagePromotionalContent.countryCode;
        elapsedTimeSource.bindString(4, countryCode);
        elapsedTimeSource.bindString(5, languagePromotionalContent.idPromotionalContent);
        elapsedTimeSource.bindString(6, promotionalContentTypeComponentDatabaseEntity.name());
        elapsedTimeSource.bindString(7, countryCode);
    }
}
