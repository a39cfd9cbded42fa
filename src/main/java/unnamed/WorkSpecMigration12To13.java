/*
 * Migration from schema 12 to 13 that replaces NULLs in two workspec columns with defaults.
 */
package unnamed;

public final class WorkSpecMigration12To13 extends SizedElement {
    public static final WorkSpecMigration12To13 MIGRATION_12_13 = new WorkSpecMigration12To13(12, 13);

    @Override
    public final void apply(SqlDatabase database) {
        // Only NULL rows change: the network type becomes 0 and the content URI triggers become an
        // empty blob, so a second run changes nothing.
        database.execSql("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        database.execSql("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }

    public WorkSpecMigration12To13(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
