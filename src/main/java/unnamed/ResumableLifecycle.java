/*
 * Adds no-op default lifecycle hooks, so implementers override only the ones they need.
 */
package unnamed;

public interface ResumableLifecycle extends OwnerLifecycleCallbacks {
    default void onDestroy() {
        return;
    }

    default void onResume() {
        return;
    }

    default void start() {
        return;
    }
}
