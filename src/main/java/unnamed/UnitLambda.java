/*
 * Singleton one-argument function that requires a non-null ShellSnackbar argument, does nothing
 * with it, and returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements ValueCallback3 {
    public static final UnitLambda INSTANCE;

    static {
        INSTANCE = new UnitLambda(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The null check here is the only effect before the return.
        Preconditions3.checkNotNullParameter(((ShellSnackbar)obj), "$this$null");
        return UnitValue.INSTANCE;
    }

    public UnitLambda(int arity) {
        super(arity);
    }
}

;
