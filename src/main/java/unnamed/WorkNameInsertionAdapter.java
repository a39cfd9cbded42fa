package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class WorkNameInsertionAdapter extends EntityInsertionAdapter {
    public WorkNameInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // unnamed.InsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // name binds to placeholder 1 and workSpecId to placeholder 2, following the column order
        // in createQuery. A null field binds SQL NULL.
        WorkName workName = (WorkName) entity;
        String name = workName.name;
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        String workSpecId = workName.workSpecId;
        if (workSpecId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, workSpecId);
        }
    }

    @Override // unnamed.InsertionAdapter
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is skipped without an error instead of
        // failing the insert.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }
}
