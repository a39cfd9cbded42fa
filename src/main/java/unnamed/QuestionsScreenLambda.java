/*
 * Argument function for opening the questions screen. It checks that its receiver is not null,
 * ignores it, and wraps the stored faq in a FaqExtra.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionsScreenLambda extends Lambda implements Function1 {
    public final Faq faq;

    public QuestionsScreenLambda(Faq faq) {
        super(1);
        this.faq = faq;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$goToScreen");
        return new FaqExtra(this.faq);
    }
}
