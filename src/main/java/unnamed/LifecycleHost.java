/*
 * Implements LifecycleOwner, ViewModelStoreHolder, SavedStateHolder and one more interface, yet
 * declares no members.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHost implements LifecycleOwner,
                                     ViewModelStoreHolder,
                                     androidx.lifecycle.e,
                                     SavedStateHolder {
}
