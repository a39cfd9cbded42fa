/*
 * One-argument function that null-checks its receiver argument and returns the terms and privacy
 * screen parameters captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TermsResultProvider extends Lambda implements ValueCallback3 {
    public final TermsAndPrivacyScreenParams params;

    public TermsResultProvider(TermsAndPrivacyScreenParams termsAndPrivacyParams2) {
        super(1);
        this.params = termsAndPrivacyParams2;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNull(obj, "$this$goToScreenForResult");
        return this.params;
    }
}
