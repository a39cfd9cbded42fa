/*
 * Single-method contract for an object that reports its layout ViewType.
 */
package unnamed;

import com.urbanairship.android.layout.property.ViewType;

public interface ViewTypeProvider {
    ViewType getType();
}
