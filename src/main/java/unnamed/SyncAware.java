/*
 * Interface that extends SyncContract and declares nothing of its own.
 */
package unnamed;

public interface SyncAware extends SyncContract {
}
