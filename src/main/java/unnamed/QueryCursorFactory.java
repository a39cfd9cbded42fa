/*
 * SQLite cursor factory that binds a SupportQuery's arguments onto the compiled SQLiteQuery before
 * the cursor is created. The arguments are therefore in place when the cursor later runs the
 * query.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportQuery query;

    public QueryCursorFactory(SupportQuery supportQuery) {
        this.query = supportQuery;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        SupportQuery query = this.query;
        Preconditions3.checkNotNullParameter(query, "$query");
        Preconditions3.checkNotNull(sQLiteQuery);
        // The SQLiteQuery is wrapped so bindTo can set parameters through the program interface;
        // this must happen before the SQLiteCursor is returned and first read.
        query.bindTo(new SqliteProgramWrapper(sQLiteQuery));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
