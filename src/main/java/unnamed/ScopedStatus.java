/*
 * Adds an enabled flag and a status value to ScopedContract.
 */
package unnamed;

public interface ScopedStatus extends ScopedContract {
    boolean isEnabled();

    TypeWrapper getStatus();
}
