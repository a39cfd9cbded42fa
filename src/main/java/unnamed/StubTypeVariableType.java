/*
 * Stub type standing for a type variable, keeping the variable's original type, nullability and a
 * given type constructor. Its member scope is taken from the declaration's containing scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StubTypeVariableType extends SimpleTypeBase {
    public final ContentState typeConstructor;
    public final DependencyItem memberScope;

    public StubTypeVariableType(DefaultTypeProvider defaultTypeProvider, boolean z, ContentState contentState) {
        Intrinsics.checkNotNullParameter(defaultTypeProvider, "originalTypeVariable");
        Intrinsics.checkNotNullParameter(contentState, "constructor");
        super(defaultTypeProvider, z);
        this.typeConstructor = contentState;
        // Computed once at construction and returned unchanged by getMemberScope.
        this.memberScope = defaultTypeProvider.getDeclaration().getContainingScope().getMemberScope();
    }

    @Override
    public final ContentState getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final StubTypeVariableType makeNullable(boolean z) {
        // Builds a fresh stub with the same original type and constructor, which looks the member
        // scope up again.
        return new StubTypeVariableType(this.originalType, z, this.typeConstructor);
    }

    @Override
    public final DependencyItem getMemberScope() {
        return this.memberScope;
    }

    @Override
    public final String toString() {
        // Renders as "Stub (BI): " plus the original type, with "?" added when nullable, e.g.
        // "Stub (BI): T?".
        StringBuilder sb = new StringBuilder();
        sb.append("Stub (BI): ");
        sb.append(this.originalType);
        sb.append(this.nullable ? "?" : "");
        return sb.toString();
    }
}
