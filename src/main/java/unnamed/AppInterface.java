/*
 * Joins the TypeAnnotated and NamedEntity contracts into one type and adds no members.
 */
package unnamed;

public interface AppInterface extends TypeAnnotated, NamedEntity {
}
