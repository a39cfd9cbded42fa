package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * It writes one dependency row. Because of OR IGNORE, a duplicate pair is silently dropped instead
 * of failing.
 */
public final class DependencyInsertionAdapter extends EntityInsertionAdapter {
    public DependencyInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement elapsedTimeSource, Object obj) {
        Dependency dependency = (Dependency) obj;
        String str = dependency.workSpecId;
        if (str == null) {
            elapsedTimeSource.bindNull(1);
        } else {
            elapsedTimeSource.bindString(1, str);
        }
        String str2 = dependency.prerequisiteId;
        if (str2 == null) {
            elapsedTimeSource.bindNull(2);
        } else {
            elapsedTimeSource.bindString(2, str2);
        }
    }
}
