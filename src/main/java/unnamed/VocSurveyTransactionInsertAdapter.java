/*
 * Room insertion adapter that writes survey transaction entities. createQuery supplies the
 * six-column INSERT OR REPLACE statement, and bind fills its placeholders from one entity.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class VocSurveyTransactionInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final String createQuery() {
        // OR REPLACE is SQLite's conflict clause: a row that clashes on a unique or primary key
        // constraint is deleted and this one inserted, instead of the insert failing.
        return "INSERT OR REPLACE INTO `VocSurveyTransactionDataDatabaseEntity` (`id`,`transactionId`,`transactionTimeStamp`,`transactionAmount`,`stationName`,`stationGSAPId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        SurveyTransactionEntity surveyTransactionDataDatabaseEntity = (SurveyTransactionEntity) entity;
        // Placeholder indexes are 1-based and follow the column list: id, transactionId,
        // transactionTimeStamp, then the three text columns.
        statement.bindLong(1, surveyTransactionDataDatabaseEntity.rowId);
        statement.bindString(2, surveyTransactionDataDatabaseEntity.transactionId);
        statement.bindLong(3, surveyTransactionDataDatabaseEntity.transactionTimestamp);
        String amount = surveyTransactionDataDatabaseEntity.transactionAmount;
        // The last three columns switch to bindNull when the field is null; transactionId has no
        // such branch.
        if (amount == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, amount);
        }
        String stationName = surveyTransactionDataDatabaseEntity.stationName;
        if (stationName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, stationName);
        }
        String stationGsapId = surveyTransactionDataDatabaseEntity.stationGsapId;
        if (stationGsapId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, stationGsapId);
        }
    }

    public VocSurveyTransactionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
