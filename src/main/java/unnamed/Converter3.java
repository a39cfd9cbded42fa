/*
 * Declares a single conversion from a ComponentGraph to an AnnotationDescriptor.
 */
package unnamed;

public interface Converter3 {
    AnnotationDescriptor convert(ComponentGraph containerNode);
}
