/*
 * Writes an AIS access code row, replacing any row that clashes on a key. The four values bound
 * into createQuery's placeholders come from one entity.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter for AisAccessCodeDatabaseEntity; bind indexes follow the column order of the statement.
 */
public final class AisAccessCodeInsertAdapter extends EntityInsertionAdapter<AisAccessCodeDbEntity> {
    public AisAccessCodeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AisAccessCodeDatabaseEntity` (`id`,`accessToken`,`tokenType`,`ttl`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AisAccessCodeDbEntity entity) {
        // Indexes start at 1 and follow the column list in createQuery. id and ttl bind as longs
        // and the two token strings as text.
        statement.bindLong(1, entity.id);
        statement.bindString(2, entity.accessToken);
        statement.bindString(3, entity.tokenType);
        statement.bindLong(4, entity.ttl);
    }
}
