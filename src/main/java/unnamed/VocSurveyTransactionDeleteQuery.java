/*
 * Reusable Room statement that deletes every row of the stored survey-transaction table; Room
 * compiles it once and shares it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Clears the stored survey transaction.
 */
public final class VocSurveyTransactionDeleteQuery extends SharedSQLiteStatement {
    public VocSurveyTransactionDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM VocSurveyTransactionDataDatabaseEntity";
    }
}
