/*
 * Takes a fraction value with a two-string callback, and registers a Boolean visibility listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface VisibilityController {
    void setFraction(double value, Function2<? super String, ? super String, Unit> callback);
    void setVisibilityListener(ValueCallback3<? super Boolean, Unit> listener);
}
