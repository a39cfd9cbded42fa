/*
 * Contract for anything that can report its KotlinType.
 */
package unnamed;

public interface Typed {
    KotlinType getType();
}
