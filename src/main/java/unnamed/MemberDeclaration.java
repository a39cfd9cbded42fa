/*
 * Describes an annotated member's visibility and whether it is open, private or static.
 */
package unnamed;

public interface MemberDeclaration extends Annotated {
    Visibility getVisibility();

    boolean isOpen();

    boolean isPrivate();

    boolean isStatic();
}
