/*
 * Schema migration from version 8 to 9 that adds a non-null integer column run_in_foreground to
 * workspec, with existing rows set to 0.
 */
package unnamed;

public final class Migration8To9 extends SizedElement {
    public static final Migration8To9 MIGRATION_8_9 = new Migration8To9(8, 9);

    public Migration8To9(int i, int i2) {
        super(i, i2);
    }

    @Override // unnamed.SizedElement
    public final void migrate(SqlDatabase database) {
        database.execSql("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
