/*
 * One-argument Kotlin lambda that forwards a Result to an optional wrapped callback and returns
 * Unit whether or not a callback was supplied.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class OptionalCallbackForwarder extends Lambda implements ValueCallback3 {
    public final ValueCallback3 callback;

    public OptionalCallbackForwarder(ValueCallback3 valueCallback3) {
        super(1);
        this.callback = valueCallback3;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        // A null argument fails here even when no callback is set.
        Preconditions3.checkNotNullParam(result, "it");
        ValueCallback3 valueCallback3 = this.callback;
        if (valueCallback3 != null) {
            valueCallback3.invoke(result);
        }
        return UnitValue.INSTANCE;
    }
}
