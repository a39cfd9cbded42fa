/*
 * Room insertion adapter that writes QuestionDatabaseEntity rows and replaces any existing row
 * with a conflicting key.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class QuestionEntityUpsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so SQLite can assign the id when that column is
        // an integer primary key.
        return "INSERT OR REPLACE INTO `QuestionDatabaseEntity` (`id`,`question`,`answer`,`faqId`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        QuestionDatabaseEntity question = (QuestionDatabaseEntity) entity;
        // Bind indexes are 1-based and follow the column order in the query.
        statement.bindLong(1, question.id);
        statement.bindString(2, question.question);
        statement.bindString(3, question.answer);
        statement.bindLong(4, question.faqId);
    }

    public QuestionEntityUpsertAdapter(RoomDatabase database) {
        super(database);
    }
}
