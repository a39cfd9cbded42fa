/*
 * Named declaration node that can be copied, unwrapped and visited with a typed visitor.
 */
package unnamed;

public interface NamedNode2 extends AnnotatedNode {
    NamedNode2 copy();

    <R, D> R accept(DeclarationVisitor<R, D> visitor, D data);

    NamedNode2 unwrap();

    Name getName();
}
