/*
 * Builds the screen argument for the software licence route. LegalNavigator hands this to
 * goToScreen, and invoke passes its receiver only to Preconditions3.h. Each call returns a new
 * TermsAndPrivacyScreenParams from the captured title, body and legalScreen, plus the fixed
 * arguments false, false and 24.
 */
package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import kotlin.jvm.internal.Lambda;

public final class GoToSoftwareLicenseScreen extends Lambda implements ValueCallback3 {
    public final String title;
    public final String body;
    public final LegalScreen legalScreen;

    public GoToSoftwareLicenseScreen(String title, String body, LegalScreen legalScreen) {
        super(1);
        this.title = title;
        this.body = body;
        this.legalScreen = legalScreen;
    }

    @Override
    public final Object invoke(Object receiver) {
        Preconditions3.h(receiver, "$this$goToScreen");
        return new TermsAndPrivacyScreenParams(this.title, this.body, this.legalScreen, false, false, 24);
    }
}
