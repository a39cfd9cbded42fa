/*
 * Two-argument function object that returns Boolean true only when its first argument is true and
 * its second, a status string, equals "open" ignoring letter case. Every other combination returns
 * false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsWashingStatusOpen extends Lambda implements Function2 {
    /**
     * Shared stateless instance with arity 2.
     */
    public static final IsWashingStatusOpen INSTANCE = new IsWashingStatusOpen(2);

    public IsWashingStatusOpen(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object enabledArg, Object washingStatusArg) {
        // A null first argument fails on unboxing. A null status fails the explicit check below.
        boolean enabled = (Boolean) enabledArg;
        String washingStatusValue = (String) washingStatusArg;
        boolean isOpen;
        Intrinsics.checkNotNullParameter(washingStatusValue, "washingStatusValue");
        if (enabled) {
            // Lowercasing with Locale.ROOT keeps the "open" comparison independent of the device
            // language.
            String lowerCase = washingStatusValue.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.equals("open")) {
                isOpen = true;
                return Boolean.valueOf(isOpen);
            }
        }
        isOpen = false;
        return Boolean.valueOf(isOpen);
    }
}
