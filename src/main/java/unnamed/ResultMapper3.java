/*
 * Single-method contract mapping an ElementSource to a JavaElementHolder.
 */
package unnamed;

public interface ResultMapper3 {

    JavaElementMapper.JavaElementHolder resolve(ElementSource javaElement);
}
