/*
 * A one-argument function that requires a non-null receiver but ignores it. It returns
 * TermsAndPrivacyScreenParams for the terms and conditions screen, with the stored title and body.
 */
package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermsRouteBuilder extends Lambda implements ValueCallback3 {
    public final String termsAndPrivacyTitle;
    public final String termsAndPrivacyBody;

    public TermsRouteBuilder(String title, String body) {
        super(1);
        this.termsAndPrivacyTitle = title;
        this.termsAndPrivacyBody = body;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Throws if the receiver is null, even though its value is not used otherwise.
        Intrinsics.checkNotNullParameter(receiver, "$this$goToScreen");
        return new TermsAndPrivacyScreenParams(this.termsAndPrivacyTitle, this.termsAndPrivacyBody, LegalScreen.TERMS_CONDITIONS, true, false, 16);
    }
}
