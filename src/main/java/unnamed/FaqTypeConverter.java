/*
 * Room data-access implementation for FAQ rows and their question rows in ShellDatabase. Reads
 * acquire a RoomSQLiteQuery, bind either the FaqType as text or a faq id, and map cursor rows into
 * lists of FaqEntity or QuestionDatabaseEntity, releasing the cursor and query in finally. Writes
 * run inside a transaction that is marked successful only after the adapter call returns.
 * faqTypeToString and stringToFaqType must stay exact mirrors, since getFaqs and deleteFaqs match
 * rows by that stored text. Each DAO method first asserts that it is not being called inside a
 * suspending transaction.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

import java.util.ArrayList;

public final class FaqTypeConverter implements FaqDao {
    public final RoomDatabase database;
    /**
     * Used only by insertFaq, which inserts one FaqEntity and gets back its row id.
     */
    public final FaqDatabaseEntityInsertAdapter insertionAdapter;
    /**
     * Used only by insertElements, which writes the whole list through it.
     */
    public final QuestionEntityUpsertAdapter deleteAdapter;
    /**
     * Source of the pooled delete statement for deleteFaqs; each acquire there is matched by a
     * release.
     */
    public final DeleteFaqsStatement clearAdapter;

    /**
     * Maps the two known constants to their stored text. Any other constant throws
     * IllegalArgumentException naming it, and a null value throws NullPointerException from the
     * enum switch.
     */
    public static String faqTypeToString(FaqType value) {
        IllegalArgumentException ex;
        switch (value) {
            case GENERAL :
                return "GENERAL";
            case CAR_WASH :
                return "CAR_WASH";
            default :
                String stringBuilder = "Can't convert enum to string, unknown enum value: " +
                        value;
                ex = new IllegalArgumentException(stringBuilder);
                throw ex;
        }

    }

    @Override
    public final void insertElements(ArrayList list) {

        // The whole list is written all or nothing: if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the work back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.insert(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    // Maps a stored faqType column value back to its enum constant
    private static FaqType stringToFaqType(String value) {
        FaqType converted;
        // Matching is exact and case-sensitive. value must not be null, since equals is called on
        // it; getFaqs ensures this by checking isNull first.
        if (value.equals("GENERAL")) {
            converted = FaqType.GENERAL;
        } else if (value.equals("CAR_WASH")) {
            converted = FaqType.CAR_WASH;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Can't convert value to enum, unknown value: ");
            sb.append(value);
            IllegalArgumentException ex = new IllegalArgumentException(sb.toString());
            throw ex;
        }
        return converted;
    }

    @Override
    public final ArrayList getFaqs(FaqType type) {

        FaqTypeConverter this_ = this;
        // A pooled query with one bind slot; the finally below releases it together with the
        // cursor.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM FaqDatabaseEntity WHERE faqType = ?", 1);
        roomQuery.bindString(1, faqTypeToString(type));

        this_.database.assertNotSuspendingTransaction();
        Cursor cursor = DatabaseQueryUtil.query(this_.database, roomQuery, false);
        try {
            // Column indexes are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter.
            int secondColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
            int thirdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "title");
            int typeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "faqType");

            // The list is sized to the row count; with no matching rows the loop exits at once and
            // returns an empty list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (true) {
                if (!(cursor.moveToNext())) {
                    return list;
                }
                long id = cursor.getLong(secondColumn);
                String title = cursor.getString(thirdColumn);
                FaqType converted;
                // A NULL column gives a null type. Stored text other than the two known values
                // throws IllegalArgumentException and stops the whole read.
                if (cursor.isNull(typeColumn)) {
                    converted = null;
                }
                else {
                    converted = stringToFaqType(cursor.getString(typeColumn));
                }
                list.add(new FaqEntity(id, title, converted));
            }

        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public final long insertFaq(FaqEntity faqEntity) {

        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The new row id is captured first and returned only after the transaction is marked
            // successful, so endTransaction commits it.
            long rowId = this.insertionAdapter.insertAndReturnId(faqEntity);
            this.database.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getElements(long faqId) {

        FaqTypeConverter this_ = this;
        // Same acquire, bind, read and release pattern as getFaqs, with the faq id bound as a
        // long.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM QuestionDatabaseEntity WHERE faqId = ?", 1);
        statement.bindLong(1, faqId);

        this_.database.assertNotSuspendingTransaction();
        Cursor cursor = DatabaseQueryUtil.query(this_.database, statement, false);

        try {
            ArrayList list;
            int idColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
            int questionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "question");
            int answerColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "answer");
            int faqIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "faqId");
            list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String question = cursor.getString(questionColumn);
                String answer = cursor.getString(answerColumn);
                long faqId2 = cursor.getLong(faqIdColumn);
                // QuestionDatabaseEntity takes faqId second, before question and answer, which
                // differs from the order the columns are read.
                list.add(new QuestionDatabaseEntity(id, faqId2, question, answer));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }

    }

    @Override
    public final void deleteFaqs(FaqType type) {

        this.database.assertNotSuspendingTransaction();
        DeleteFaqsStatement this_ = this.clearAdapter;
        // The statement is bound before the transaction starts. The outer finally hands it back to
        // clearAdapter even if the delete or the transaction fails.
        SupportSQLiteStatement statement = this_.acquire();

        statement.bindString(1, faqTypeToString(type));
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            }
            finally {
                this.database.endTransaction();
            }
        }
        finally {
            this.clearAdapter.release(statement);
        }
    }

    public FaqTypeConverter(ShellDatabase shellDatabase) {
        this.database = shellDatabase;
        // insertionAdapter is given this converter as well as the database; the other two adapters
        // get only the database.
        this.insertionAdapter = new FaqDatabaseEntityInsertAdapter(this, shellDatabase);
        this.deleteAdapter = new QuestionEntityUpsertAdapter(shellDatabase);
        this.clearAdapter = new DeleteFaqsStatement(shellDatabase);
    }
}
