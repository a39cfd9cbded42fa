package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the FAQs of one type (bound as parameter 1); their questions go with them by cascade.
 */
public final class DeleteFaqsStatement extends SharedSQLiteStatement {
    public DeleteFaqsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FaqDatabaseEntity WHERE faqType = ?";
    }
}
