/*
 * Lifecycle observer in which every callback declared here defaults to doing nothing; onAttach and
 * onDetach are added beside those of DefaultLifecycleObserver.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface OwnerLifecycleCallbacks extends DefaultLifecycleObserver {
    default void onAttach(LifecycleOwner owner) {
    }

    default void onCreate(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }

    default void onDetach(LifecycleOwner owner) {
    }
}
