/*
 * Shared one-argument function that casts its argument to MemberDeclaration, rejects null through
 * Preconditions3, and returns the member's isStatic result boxed as an Object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IsStaticSelector extends Lambda implements UnaryFunction {
    public static final IsStaticSelector instance = new IsStaticSelector(1);

    @Override
    public final Object invoke(Object p1) {
        ModifierOwner it = (MemberDeclaration) p1;
        Preconditions3.checkNotNullParameter(it, "it");
        return it.isStatic();
    }

    public IsStaticSelector(int arity) {
        super(arity);
    }
}
