/*
 * Maps a Java type parameter to a payment type. The nested no-op resolver always answers null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface JavaTypeResolver {
    EGiftPaymentType resolveJavaType(JavaTypeParameter javaTypeParameter);

    public static final class NoOpTypeResolver implements JavaTypeResolver {
        public static final NoOpTypeResolver INSTANCE = new NoOpTypeResolver();

        @Override
        public final EGiftPaymentType resolveJavaType(JavaTypeParameter javaTypeParameter) {
            Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
            // The result is null for every non-null input; a null input fails the null check
            // first.
            return null;
        }
    }
}
