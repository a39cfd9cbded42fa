package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy { } under the app's names: each method builds a LazyValue whose initializer runs
 * on the first getValue, with the given thread-safety mode (SYNCHRONIZED when none is given).
 */
public final class LazyFactory {

    public static <T> LazyValue<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new KotlinLazyValue<>(LazyKt.lazy(mode, initializer));
    }

    public static <T> LazyValue<T> create(LazyThreadSafetyMode mode, ResultSupplier<? extends T> initializer) {
        return create(mode, (Function0<T>) initializer::invoke);
    }

    public static <T> LazyValue<T> create(ResultSupplier<? extends T> initializer) {
        return create(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return create(mode, initializer);
    }

    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, ResultSupplier<? extends T> initializer) {
        return create(mode, initializer);
    }

    public static <T> LazyValue<T> lazy(ResultSupplier<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> LazyValue<T> lazyWithMode(LazyThreadSafetyMode mode, ResultSupplier<? extends T> initializer) {
        return create(mode, initializer);
    }

    /** A LazyValue that hands on to Kotlin's Lazy. */
    public static final class KotlinLazyValue<T> implements LazyValue<T> {
        public final kotlin.Lazy<T> lazy;

        public KotlinLazyValue(kotlin.Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
