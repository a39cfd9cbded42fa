/*
 * One-argument Kotlin lambda that rejects a null argument and otherwise returns the SizedValue
 * captured at construction. FuelRewardsNavigator uses it as the argument factory for its
 * error-screen route.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class GoToErrorScreen extends Lambda implements ValueCallback3 {
    public final SizedValue error;

    public GoToErrorScreen(SizedValue sizedValue) {
        super(1);
        this.error = sizedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
        return this.error;
    }
}
