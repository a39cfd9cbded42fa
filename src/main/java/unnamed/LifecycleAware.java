/*
 * Deprecated extension of LifecycleOwner that redeclares getLifecycle with its own return type.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

@Deprecated
public interface LifecycleAware extends LifecycleOwner {
    androidx.lifecycle.l getLifecycle();
}
