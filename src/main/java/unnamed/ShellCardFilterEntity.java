/*
 * Immutable value holding one non-null text, which alone decides equality, the hash code and the
 * ShellCardFilterEntity(text=...) string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShellCardFilterEntity {

    public final String text;

    public ShellCardFilterEntity(String text) {
        // A null text is rejected here, so hashCode can call text.hashCode without a check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellCardFilterEntity)) {
            return false;
        }
        ShellCardFilterEntity shellCardFilterEntity = (ShellCardFilterEntity) obj;
        return Intrinsics.areEqual(this.text, shellCardFilterEntity.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.build(new StringBuilder("ShellCardFilterEntity(text="), this.text, ")");
    }
}
