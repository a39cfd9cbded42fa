/*
 * Adapts a four-argument function to SQLite's CursorFactory: every newCursor call passes database,
 * driver, edit table and query straight to that function and casts its result to Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class FunctionCursorFactory
        implements SQLiteDatabase.CursorFactory {

    public final QuadFunction cursorFactory;

    public FunctionCursorFactory(QueryCursorCallback cursorFactory) {
        super();
        this.cursorFactory = cursorFactory;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable,
                                  SQLiteQuery query) {
        final var cursorFactory = this.cursorFactory;
        Preconditions3.checkNotNullParameter(cursorFactory, "$tmp0");
        // A result that is not a Cursor fails here with ClassCastException.
        final var cursor = (Cursor) cursorFactory.apply(database, driver, editTable, query);
        return cursor;
    }
}
