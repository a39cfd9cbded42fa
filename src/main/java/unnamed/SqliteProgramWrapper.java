/*
 * Each ProtoWriter write maps one-for-one onto a SQLiteProgram bind call, so index meaning follows
 * SQLite, where bind indexes start at 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * An implementation of {@link ProtoWriter} acting as a wrapper of an {@link SQLiteProgram} instance,
 * forwarding each bind request to the wrapped delegate.
 */
public class SqliteProgramWrapper implements ProtoWriter {

    public final SQLiteProgram delegate;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        Preconditions3.checkParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void writeLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void writeBytes(byte[] value, int index) {
        // The argument order differs: writeBytes takes the value first, while bindBlob takes the
        // index first.
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final void close() {
        // This closes the wrapped program itself, so no writes should follow.
        this.delegate.close();
    }

    @Override
    public final void writeString(int index, String value) {
        // Strings must be non-null here; a SQL NULL has to go through writeNull.
        Preconditions3.checkParameter(value, "value");
        this.delegate.bindString(index, value);
    }

    @Override
    public final void writeNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void writeDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

}
