/*
 * One-argument function that null-checks its receiver argument and then returns the cancellation
 * parameters captured at construction, ignoring the argument otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CancellationResultProvider extends Lambda implements ValueCallback3 {
    public final CancellationParams params;

    public CancellationResultProvider(CancellationParams cancellationParams) {
        super(1);
        this.params = cancellationParams;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNull(obj, "$this$goToScreenForResult");
        return this.params;
    }
}
