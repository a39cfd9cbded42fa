package unnamed;

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
public interface OwnerLifecycleCallbacks extends FD0 {
    default void onAttach(GD0 owner) {
    }

    default void onCreate(GD0 owner) {
    }

    default void onResume(GD0 owner) {
    }

    default void onDestroy(GD0 owner) {
    }

    default void onDetach(GD0 owner) {
    }
}
