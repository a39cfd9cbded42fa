package unnamed;

/**
 * Adds no members; it only groups components under AnnotationDescriptor.
 */
public interface ScopedComponent extends AnnotationDescriptor {
}
