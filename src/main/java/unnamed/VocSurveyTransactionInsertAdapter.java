package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class VocSurveyTransactionInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE replaces a conflicting row instead of failing, so inserting the same
        // key again overwrites the stored transaction.
        return "INSERT OR REPLACE INTO `VocSurveyTransactionDataDatabaseEntity` (`id`,`transactionId`,`transactionTimeStamp`,`transactionAmount`,`stationName`,`stationGSAPId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement elapsedTimeSource, Object obj) {
        SurveyTransactionEntity surveyTransactionDataDatabaseEntity = (SurveyTransactionEntity) obj;
        elapsedTimeSource.bindLong(1, surveyTransactionDataDatabaseEntity.rowId);
        elapsedTimeSource.bindString(2, surveyTransactionDataDatabaseEntity.transactionId);
        elapsedTimeSource.bindLong(3, surveyTransactionDataDatabaseEntity.transactionTimestamp);
        String amount = surveyTransactionDataDatabaseEntity.transactionAmount;
        if (amount == null) {
            elapsedTimeSource.bindNull(4);
        } else {
            elapsedTimeSource.bindString(4, amount);
        }
        String stationName = surveyTransactionDataDatabaseEntity.stationName;
        if (stationName == null) {
            elapsedTimeSource.bindNull(5);
        } else {
            elapsedTimeSource.bindString(5, stationName);
        }
        String stationGsapId = surveyTransactionDataDatabaseEntity.stationGsapId;
        if (stationGsapId == null) {
            elapsedTimeSource.bindNull(6);
        } else {
            elapsedTimeSource.bindString(6, stationGsapId);
        }
    }

    public VocSurveyTransactionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
