package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Hands the data of a successful use case result to the wrapped callback; a failure reaches no one.
 */
public final class ResultCallbackWrapper extends Lambda implements ValueCallback3 {
    public final ValueCallback3 callback;
    public final int kind;

    public ResultCallbackWrapper(ValueCallback3 callback, int kind) {
        super(1);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        Preconditions3.checkNotNullParameter(result, "it");
        if (result instanceof SuccessResult) {
            callback.invoke(((SuccessResult) result).data);
        }
        return UnitValue.INSTANCE;
    }
}
