/*
 * Annotation chain with no entries: lookups return null, isEmpty is always true and iteration
 * yields nothing, while hasFqName goes through Chain.Helpers and so is always false. A null fqName
 * is still rejected by the parameter check in findByFqName.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyAnnotations implements Chain {
    @Override
    public final AnnotationDescriptor2 findByFqName(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return null;
    }

    @Override
    public final boolean hasFqName(FqName fqName) {
        return Chain.Helpers.hasAnnotation(this, fqName);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator<AnnotationDescriptor2> iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
