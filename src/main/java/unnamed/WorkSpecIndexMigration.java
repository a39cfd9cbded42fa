/*
 * Schema step from version 7 to 8 that indexes workspec.period_start_time. IF NOT EXISTS keeps it
 * from failing when the index is already there.
 */
package unnamed;

public final class WorkSpecIndexMigration extends SizedElement {
  public static final WorkSpecIndexMigration MIGRATION_7_8 = new WorkSpecIndexMigration(7, 8);

  @Override
  public final void apply(SqlDatabase database) {
    database.execute(
        "\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ");
  }

  public WorkSpecIndexMigration(int width, int height) {
    super(width, height);
  }
}
