/*
 * Annotation set that answers lookups for exactly one qualified name: that name yields a shared
 * matched marker, and any other name yields null. It reports itself as non-empty yet iterates no
 * elements, so callers learn of the match only by asking for the name.
 */
package unnamed;

import java.util.Iterator;

public final class SingleFqNameAnnotations implements Chain {
    public final QualifiedName fqNameToMatch;

    public SingleFqNameAnnotations(QualifiedName fqNameToMatch) {
        Preconditions3.checkParameterNotNull(fqNameToMatch, "fqNameToMatch");
        this.fqNameToMatch = fqNameToMatch;
    }

    @Override // unnamed.Chain
    public final AnnotationInfo findAnnotation(QualifiedName fqName) {
        Preconditions3.checkParameterNotNull(fqName, "fqName");
        return fqName.equals(this.fqNameToMatch) ? MatchedAnnotation.INSTANCE : null;
    }

    @Override // unnamed.Chain
    public final boolean hasAnnotation(QualifiedName fqName) {
        return Chain.Defaults.hasAnnotation(this, fqName);
    }

    @Override // unnamed.Chain
    public final boolean isEmpty() {
        return false;
    }

    @Override // java.lang.Iterable
    public final Iterator<AnnotationInfo> iterator() {
        return NoElementsIterator.INSTANCE;
    }
}
