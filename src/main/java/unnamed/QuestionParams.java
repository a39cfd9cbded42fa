/*
 * Widget-state variant that carries a single non-null faq; its equality and hash depend only on
 * that faq.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionParams extends SsoWidgetState {

    public final Faq faq;

    public QuestionParams(Faq faq) {
        // Because faq is checked here, hashCode can call faq.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(faq, "faq");
        this.faq = faq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionParams)) {
            return false;
        }
        QuestionParams that = (QuestionParams) other;
        if (!Intrinsics.areEqual(this.faq, that.faq)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.faq.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, "QuestionParams(faq=...)" using the faq's own text form.
        return "QuestionParams(faq=" + this.faq + ")";
    }
}
