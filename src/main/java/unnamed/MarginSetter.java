/*
 * Stateless singleton Kotlin one-argument function that sets a ShellSnackbar's margin to 20 dp,
 * converted to pixels and truncated to an int, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarginSetter extends Lambda implements Function1 {
    public static final MarginSetter INSTANCE;

    @Override
    public final Object invoke(final Object o) {
        final ShellSnackbar shellSnackbar = (ShellSnackbar) o;
        // A null argument throws here before any margin is set.
        Intrinsics.checkNotNullParameter(shellSnackbar, "");
        shellSnackbar.setMargin((int) DimenUtils.dpToPx(20));
        return Unit.INSTANCE;
    }

    static {
        // Arity 1 is passed to Lambda to match Function1.
        INSTANCE = new MarginSetter(1);
    }

    public MarginSetter(final int n) {
        super(n);
    }
}
