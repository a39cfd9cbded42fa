/*
 * One-argument Kotlin lambda that forwards a non-null Result to an optional callback and always
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TypedResultForwarder extends Lambda implements ValueCallback3 {
    public final ValueCallback3<Result<?>, UnitValue> callback;

    public TypedResultForwarder(ValueCallback3<? super Result<?>, UnitValue> valueCallback3) {
        super(1);
        // The double cast only reshapes the generic type so the stored callback accepts Result<?>.
        // Generic casts are unchecked, so it has no runtime effect.
        this.callback = (ValueCallback3<Result<?>, UnitValue>) (ValueCallback3) valueCallback3;
    }

    @Override
    public final Object invoke(Object obj) {
        Result<?> result = (Result) obj;
        Preconditions3.checkNotNullParam(result, "it");
        ValueCallback3 valueCallback3 = this.callback;
        if (valueCallback3 != null) {
            valueCallback3.invoke(result);
        }
        return UnitValue.INSTANCE;
    }
}
