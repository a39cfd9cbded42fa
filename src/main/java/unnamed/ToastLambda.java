package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * One-argument lambda whose behavior depends on kind. RETURN_NULL (kind 0) returns null. Any other
 * kind, as used by SET_DURATION, treats the argument as a ShellSnackbar and sets its duration to
 * 4000.
 */
public final class ToastLambda
        extends Lambda
        implements ValueCallback3 {
    public static final ToastLambda RETURN_NULL = new ToastLambda(1, 0);
    public static final ToastLambda SET_DURATION = new ToastLambda(1, 1);
    public final int kind;

    public ToastLambda(int n, int kind) {
        super(n);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object string) {
        switch (kind) {
            case 0:
                return null;
            default:
                Preconditions3.checkNotNullParameter(string, "$this$make");
                ((ShellSnackbar) string).setDuration(4000);
                return UnitValue.INSTANCE;
        }
    }
}
