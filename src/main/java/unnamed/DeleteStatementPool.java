package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes one stored US payment method by id (bound as parameter 1).
 */
public final class DeleteStatementPool extends SharedSQLiteStatement {
    public DeleteStatementPool(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM USPaymentsPaymentMethodDatabaseEntity WHERE id = ?";
    }
}
