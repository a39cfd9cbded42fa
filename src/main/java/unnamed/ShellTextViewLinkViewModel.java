/*
 * Pairs a link label with a very dark grey style flag that the constructor always sets to true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShellTextViewLinkViewModel {
    public final ShellTextViewLinkLabel label;
    public final boolean veryDarkGreyStyle;

    public ShellTextViewLinkViewModel(ShellTextViewLinkLabel label) {
        this.label = label;
        veryDarkGreyStyle = true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShellTextViewLinkViewModel)) {
            return false;
        }
        ShellTextViewLinkViewModel other = (ShellTextViewLinkViewModel) o;
        ShellTextViewLinkLabel label = other.label;
        if (!Intrinsics.areEqual(this.label, label)) {
            return false;
        }
        return veryDarkGreyStyle == other.veryDarkGreyStyle;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null label, whereas equals handles a null label through
        // Intrinsics.areEqual.
        int labelHash = label.hashCode() * 31;
        // Boolean.hashCode(true) is 1231, so with the flag fixed the result is 31 times the label
        // hash plus 1231.
        return Boolean.hashCode(veryDarkGreyStyle) + labelHash;
    }

    @Override
    public final String toString() {
        return "ShellTextViewLinkViewModel(label=" + label + ", veryDarkGreyStyle=" + veryDarkGreyStyle + ")";
    }
}
