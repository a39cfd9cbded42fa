/*
 * Helpers for values that may stand in for null or carry a throwable: a unique sentinel object,
 * and a check that rethrows the throwable held by a ThrowableWrapper.
 */
package unnamed;

public final class WrappedValues {
    /**
     * Recognized only by identity; its toString gives NULL_VALUE for readable output.
     */
    public static final Object nullSentinel = new Object() {
        @Override
        public final String toString() {
            return "NULL_VALUE";
        }
    };

    /**
     * Any value other than a wrapper, including null, returns normally.
     */
    public static void rethrowIfWrapped(Object value) {
        if (value instanceof ThrowableWrapper) {
            Throwable throwable = ((ThrowableWrapper) value).throwable;
            if (throwable == null) {
                String message = String.format("@NotNull method %s.%s must not return null",
                        "kotlin/reflect/jvm/internal/impl/utils/WrappedValues$ThrowableWrapper", "getThrowable");
                throw new IllegalStateException(message);
            }
            // The held throwable, checked or not, propagates unchanged; the throw keyword is only
            // there because sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ThrowableWrapper {
        public final Throwable throwable;

        public ThrowableWrapper(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public final String toString() {
            return this.throwable.toString();
        }
    }
}
