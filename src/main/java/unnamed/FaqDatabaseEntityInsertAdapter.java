/*
 * Room insertion adapter that writes FAQ entities into the FaqDatabaseEntity table. createQuery
 * supplies an insert-or-replace statement with three placeholders, and bind fills them in column
 * order, converting the FAQ type to text.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

public final class FaqDatabaseEntityInsertAdapter extends EntityInsertionAdapter {
    public final FaqTypeConverter dao;

    public FaqDatabaseEntityInsertAdapter(FaqTypeConverter faqDaoImpl, ShellDatabase shellDatabase) {
        super(shellDatabase);
        this.dao = faqDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        FaqEntity faqEntity = (FaqEntity) entity;
        // Indexes 1 to 3 follow the column list in createQuery, so changing one side needs the
        // other changed too.
        statement.bindLong(1, faqEntity.id);
        statement.bindString(2, faqEntity.title);
        FaqType faqType = faqEntity.faqType;
        // A missing type is stored as SQL NULL instead of being converted.
        if (faqType == null) {
            statement.bindNull(3);
        } else {
            this.dao.getClass();
            statement.bindString(3, FaqTypeConverter.faqTypeToString(faqType));
        }
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, and OR REPLACE overwrites any row that clashes on a
        // unique key.
        return "INSERT OR REPLACE INTO `FaqDatabaseEntity` (`id`,`title`,`faqType`) VALUES (nullif(?, 0),?,?)";
    }
}
