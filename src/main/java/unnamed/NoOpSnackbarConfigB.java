package unnamed;

import kotlin.jvm.internal.Lambda;

// Configuration block that leaves its receiver unchanged.
public final class NoOpSnackbarConfigB extends Lambda implements ValueCallback3 {
    public static final NoOpSnackbarConfigB INSTANCE = new NoOpSnackbarConfigB(1);

    public NoOpSnackbarConfigB(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null ShellSnackbar, or the cast or check fails.
        Preconditions3.checkNotNullParameter((ShellSnackbar) obj, "$this$null");
        return UnitValue.INSTANCE;
    }
}
