package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * PayloadEncoding migration responsible of adding the payload_encoding column to the events table
 */
public final class PayloadEncodingMigration implements EventStoreSchema.Migration {
    @Override
    public final void migrate(SQLiteDatabase db) {
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE events ADD COLUMN payload_encoding TEXT");
        }
    }
}
