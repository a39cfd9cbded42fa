/*
 * Database migration from version 11 to 12 that adds a non-null integer out_of_quota_policy column
 * to workspec, with existing rows set to 0.
 */
package unnamed;

public final class WorkspecMigration11To12 extends SizedElement {
    public static final WorkspecMigration11To12 MIGRATION_11_12 = new WorkspecMigration11To12(11, 12);

    @Override // unnamed.SizedElement
    public final void apply(Database database) {
        database.execSql("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }

    public WorkspecMigration11To12(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
