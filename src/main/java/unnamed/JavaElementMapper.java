/*
 * A stateless mapper, shared through a single instance, that wraps a JavaElement in a holder
 * exposing it as a BaseDisposable through JavaElementSource.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaElementMapper implements ResultMapper3 {
    public static final JavaElementMapper INSTANCE = new JavaElementMapper();

    @Override
    public final JavaElementHolder resolve(JavaElement javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        // The cast requires the element to be a BaseDisposable at runtime; any other
        // implementation throws ClassCastException here.
        return new JavaElementHolder((BaseDisposable) javaElement);
    }

    public static final class JavaElementHolder implements JavaElementSource {
        public final BaseDisposable javaElement;

        public JavaElementHolder(BaseDisposable javaElement) {
            Intrinsics.checkNotNullParameter(javaElement, "javaElement");
            this.javaElement = javaElement;
        }

        @Override
        public final BaseDisposable getJavaElement() {
            return this.javaElement;
        }

        /**
         * Writes the holder's class name with a ": " separator through ClassNameWriter, then the
         * wrapped element's own text.
         */
        @Override
        public final String toString() {
            Class<JavaElementHolder> holderClass = JavaElementHolder.class;
            StringBuilder sb = new StringBuilder();
            ClassNameWriter.append(holderClass, sb, ": ");
            return sb.append(this.javaElement).toString();
        }
    }
}
