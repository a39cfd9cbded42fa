/*
 * Single-method contract that turns a transform context into a result object.
 */
package unnamed;

public interface Transformer {
    Object transform(TransformContext context);
}
