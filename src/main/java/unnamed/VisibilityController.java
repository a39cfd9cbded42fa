package unnamed;

import kotlin.Unit;

/**
 * Drives visibility from a fractional value and reports visibility changes to one listener.
 */
public interface VisibilityController {
    void setFraction(double value, PaymentCallback callback);
    void setVisibilityListener(ValueCallback3<? super Boolean, Unit> listener);
}
