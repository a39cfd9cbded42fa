/*
 * Room insertion adapter for WorkName. createQuery supplies the INSERT OR IGNORE statement, and
 * bind fills its two placeholders from the entity.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkName;

public final class WorkNameInsertionAdapter extends EntityInsertionAdapter {
    public WorkNameInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any other entity type fails here with a ClassCastException.
        WorkName workName = (WorkName) entity;
        // Index 1 must be name and index 2 work_spec_id, matching the column order in createQuery;
        // null values bind SQL NULL.
        String name = workName.getName();
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        String workSpecId = workName.getWorkSpecId();
        if (workSpecId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, workSpecId);
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // With OR IGNORE, a row that violates a table constraint is skipped without an error.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }
}
