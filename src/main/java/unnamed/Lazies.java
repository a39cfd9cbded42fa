/*
 * Adapts kotlin.Lazy to LazyValue. lazy builds a Kotlin Lazy with the given mode and returns its
 * getValue as a method reference, and create simply forwards to lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy(mode, initializer), seen through the project's LazyValue.
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return lazy::getValue;
    }

    public static <T> LazyValue<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }
}
