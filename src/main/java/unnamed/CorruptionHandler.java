/*
 * Bridges the Android database-corruption hook to a DbOpenHelper.Callback. When SQLite reports a
 * corrupt database, the raw SQLiteDatabase goes with the stored dbRef to
 * FrameworkSQLiteOpenHelper.OpenHelper.b.a, and the result goes to the callback's onCorruption.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class CorruptionHandler implements DatabaseErrorHandler {

    public final DbOpenHelper.Callback callback;
    public final FrameworkSQLiteOpenHelper.a dbRef;

    public CorruptionHandler(DbOpenHelper.Callback callback, FrameworkSQLiteOpenHelper.a dbRef) {
        super();
        this.callback = callback;
        this.dbRef = dbRef;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        DbOpenHelper.Callback callback = this.callback;
        Preconditions3.checkParameterNotNull(callback, "$callback");
        FrameworkSQLiteOpenHelper.a dbRef = this.dbRef;
        Preconditions3.checkParameterNotNull(dbRef, "$dbRef");
        int helperFlag = FrameworkSQLiteOpenHelper.OpenHelper.h;
        Preconditions3.checkExpressionNotNull(dbObj, "dbObj");
        // Both stored references and dbObj pass through the null checks above before this call.
        callback.onCorruption(FrameworkSQLiteOpenHelper.OpenHelper.b.a(dbRef, dbObj));
    }
}
