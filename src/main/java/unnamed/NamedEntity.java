/*
 * Entity that also exposes its Name through getName.
 */
package unnamed;

public interface NamedEntity extends Entity {
    Name getName();
}
