/*
 * Gives Room the INSERT statement and parameter binding for one PromotionalContentEntity row. Room
 * compiles the SQL from createQuery and calls bind for each entity it inserts.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter for PromotionalContentDatabaseEntity (the upsert's insert half).
 */
public final class PromotionalContentInsertAdapter extends EntityInsertionAdapter<PromotionalContentEntity> {
    public PromotionalContentInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The statement has no conflict clause, so SQLite's default ABORT applies. bind fills
        // placeholders 1 to 3 in the column order id, actionURL, imageURL.
        return "INSERT INTO `PromotionalContentDatabaseEntity` (`id`,`actionURL`,`imageURL`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PromotionalContentEntity entity) {
        statement.bindString(1, entity.contentId);
        statement.bindString(2, entity.actionUrl);
        statement.bindString(3, entity.imageUrl);
    }
}
