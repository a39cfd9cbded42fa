/*
 * Room data access for the VocSurveyTransactionDataDatabaseEntity table. getResult reads one row
 * into a SurveyTransactionEntity, setResult inserts an entity and reset runs a shared delete
 * statement. Each method asserts that it is not inside a suspending transaction and runs on the
 * calling thread. Each of the two writes runs inside its own database transaction.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

public final class VocSurveyTransactionDao implements ResultHolder {
   public final RoomDatabase database;
   public final VocSurveyTransactionInsertAdapter insertAdapter;
   public final VocSurveyTransactionDeleteQuery deleteQuery;

   public VocSurveyTransactionDao(ShellDatabase database) {
      this.database = database;
      this.insertAdapter = new VocSurveyTransactionInsertAdapter(database);
      this.deleteQuery = new VocSurveyTransactionDeleteQuery(database);
   }

   public SurveyTransactionEntity getResult() {
      // The query has no WHERE or ORDER BY, so only the first row the cursor returns is used and
      // any other rows are ignored.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM VocSurveyTransactionDataDatabaseEntity", 0);
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      Cursor cursor = DatabaseQueryUtil.query(database, query, false);
      SurveyTransactionEntity entity;
      try {
         // Column indexes are looked up by name, and a missing column throws before any row is
         // read.
         int idIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
         int transactionIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "transactionId");
         int timeStampIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "transactionTimeStamp");
         int amountIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "transactionAmount");
         int stationNameIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "stationName");
         int stationGsapIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "stationGSAPId");
         // Stays null when the table has no rows, and null is then what getResult returns.
         entity = null;
         if (cursor.moveToFirst()) {
            long id = cursor.getLong(idIndex);
            // transactionId is read without a null test, while the last three columns map SQL NULL
            // to Java null.
            String transactionId = cursor.getString(transactionIdIndex);
            long timeStamp = cursor.getLong(timeStampIndex);
            String amount = cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex);
            String stationName = cursor.isNull(stationNameIndex) ? null : cursor.getString(stationNameIndex);
            String stationGsapId = cursor.isNull(stationGsapIdIndex) ? null : cursor.getString(stationGsapIdIndex);
            entity = new SurveyTransactionEntity(id, transactionId, timeStamp, amount, stationName, stationGsapId);
         }
      } finally {
         // The cursor is closed and the query released even when reading throws.
         cursor.close();
         query.release();
      }

      return entity;
   }

   public void reset() {
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      SharedSQLiteStatement deleteQuery = this.deleteQuery;
      SupportSQLiteStatement statement = deleteQuery.acquire();

      try {
         // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
         // rolls the delete back. The outer finally releases the statement in every case.
         database.beginTransaction();

         try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         deleteQuery.release(statement);
      }

   }

   public void setResult(SurveyTransactionEntity entity) {
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         // The insert adapter decides what happens to a conflicting row. If the insert throws, the
         // transaction is never marked successful, so endTransaction rolls it back.
         this.insertAdapter.insert(entity);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }
}
