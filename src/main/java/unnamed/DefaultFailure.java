/*
 * Failure variant with no state of its own beyond FontTable.
 */
package unnamed;

public final class DefaultFailure extends FontTable {
}
