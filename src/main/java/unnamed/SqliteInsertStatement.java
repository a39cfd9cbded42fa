/*
 * Adapts a compiled SQLiteStatement: getElapsedMillis runs it as an insert and returns the new row
 * ID, or -1 on failure. getCount runs it as an update or delete and returns the affected row
 * count. Each call executes the statement again.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteInsertStatement extends SqliteProgramWrapper implements ElapsedTimeSource {

    public final SQLiteStatement statement;

    public SqliteInsertStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long getElapsedMillis() {
        return statement.executeInsert();
    }

    @Override
    public final int getCount() {
        return statement.executeUpdateDelete();
    }

}
