/*
 * Wraps a Chain of annotations as a mergeable value. Merging with another instance combines both
 * chains through GeneralUtils.combine into a new instance. Overlap keeps this instance only when
 * the other one is equal per Preconditions3.areEqual. Equality and hash code depend only on the
 * chain.
 */
package unnamed;

public final class AnnotationsElement extends Mergeable<AnnotationsElement> {
    public final Chain annotations;

    public AnnotationsElement(Chain annotations) {
        super();
        Preconditions3.checkNotNullParameter(annotations, "annotations");
        this.annotations = annotations;
    }

    @Override
    public final AnnotationsElement mergeWith(Mergeable gi) {
        AnnotationsElement annotationsElement = (AnnotationsElement) gi;
        if (annotationsElement == null) {
            return this;
        }
        return new AnnotationsElement(GeneralUtils.combine(this.annotations, annotationsElement.annotations));
    }

    @Override
    public final ClassReference<? extends AnnotationsElement> getBuilder() {
        return ServiceLoaderHolder.instance.getClassReference(AnnotationsElement.class);
    }

    @Override
    public final AnnotationsElement overlapWith(Mergeable gi) {
        if (Preconditions3.areEqual((AnnotationsElement) gi, this)) {
            return this;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AnnotationsElement)) {
            return false;
        }
        return Preconditions3.areEqual(((AnnotationsElement) obj).annotations, this.annotations);
    }

    @Override
    public final int hashCode() {
        return this.annotations.hashCode();
    }
}
