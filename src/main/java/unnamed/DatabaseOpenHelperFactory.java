/*
 * Creates framework SQLite open helpers from a stored Android context and accepts only
 * configurations that carry a database name.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class DatabaseOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public DatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration bVar) {
        Context context = this.context;
        boolean z = true;
        Preconditions3.checkNotNullParameter(context, "$context");
        SupportSQLiteOpenHelper.Callback aVar = bVar.callback;
        Preconditions3.checkNotNullParameter(aVar, "callback");
        String str = bVar.name;
        // z starts true and is cleared only for a non-empty name; a null or "" name keeps it true
        // and reaches the IllegalArgumentException below.
        if (str != null && str.length() != 0) {
            z = false;
        }

        if (!z) {
            // The two true flags go straight to FrameworkSQLiteOpenHelper; as the error text
            // states, a configuration that uses the no-backup directory needs a name.
            FrameworkSQLiteOpenHelper frameworkSQLiteOpenHelper = new FrameworkSQLiteOpenHelper(context, str, aVar, true, true);
            return frameworkSQLiteOpenHelper;
        }

        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
    }
}
