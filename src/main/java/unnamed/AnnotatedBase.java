/*
 * Annotation holder that passes its chain to the superclass, then to
 * Preconditions3.checkParameter; propertyDescriptor starts null.
 */
package unnamed;

public final class AnnotatedBase extends AnnotationsHolder implements AnnotationsOwner {
    public PropertyDescriptor propertyDescriptor;

    public AnnotatedBase(Chain annotations, EntityDescriptor entity) {
        super(annotations);
        Preconditions3.checkParameter(annotations, "annotations");
    }
}
