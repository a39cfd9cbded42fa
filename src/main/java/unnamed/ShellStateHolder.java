package unnamed;

/**
 * Fixes the queue element type to MigrationActionState; adds no members.
 */
public final class ShellStateHolder extends LockFreeQueue<MigrationActionState> {

}
