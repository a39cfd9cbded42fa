/*
 * Callback told when work with a given generational id changes state, and whether it stopped.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(WorkGenerationalId id, boolean isStopped);
}
