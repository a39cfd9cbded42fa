/*
 * One-argument function that returns TermsAndPrivacyScreenParams for the terms-and-conditions
 * legal screen, built from the captured title and body with the fixed values true, false and 16.
 */
package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import kotlin.jvm.internal.Lambda;

public final class TermsScreenConfig extends Lambda implements ValueCallback3 {
    public final String $title;
    public final String $body;

    public TermsScreenConfig(String title, String body) {
        super(1);
        this.$title = title;
        this.$body = body;
    }

    @Override
    public final Object invoke(Object $this$goToScreen) {
        Preconditions3.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
        String str = this.$title;
        String str2 = this.$body;
        // The legal screen is always TERMS_CONDITIONS; the title and body pass through unchanged.
        LegalScreen legalScreen = LegalScreen.TERMS_CONDITIONS;
        return new TermsAndPrivacyScreenParams(str, str2, legalScreen, true, false, 16);
    }
}
