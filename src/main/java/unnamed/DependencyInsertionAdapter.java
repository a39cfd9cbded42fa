/*
 * Tells Room how to insert a Dependency: createQuery supplies the SQL, and bind fills its two
 * placeholders from the entity's fields.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class DependencyInsertionAdapter extends EntityInsertionAdapter {
    public DependencyInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips, without error, a row that breaks a table constraint. The column order
        // fixes bind indexes 1 and 2.
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException for any entity that is not a Dependency, and null
        // fields bind SQL NULL.
        Dependency dependency = (Dependency) entity;
        String workSpecId = dependency.workSpecId;
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        String prerequisiteId = dependency.prerequisiteId;
        if (prerequisiteId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, prerequisiteId);
        }
    }
}
