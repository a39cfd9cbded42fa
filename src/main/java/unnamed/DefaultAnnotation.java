/*
 * Shared runtime instance of the member-less RuntimeMethodMarker annotation. equals accepts any
 * RuntimeMethodMarker, while a hashCode of 0 and a toString of "@name()" follow the Annotation
 * rules for an annotation without members.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DefaultAnnotation implements RuntimeMethodMarker {
    public static final DefaultAnnotation INSTANCE = new DefaultAnnotation();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return RuntimeMethodMarker.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof RuntimeMethodMarker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + RuntimeMethodMarker.class.getName() + "()";
    }
}
