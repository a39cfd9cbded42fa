/*
 * Carries what the terms and privacy screen shows: a title, a body, the legal screen and flags for
 * onboarding and terms acceptance. It has value equality, a hash and a text form over all five
 * fields. The six-argument constructor takes a mask whose bits reset the flags to false. The
 * three-argument one sets both bits.
 */
package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import kotlin.jvm.internal.Intrinsics;

public final class TermsAndPrivacyScreenParams extends SsoWidgetState {

    public final String termsAndPrivacyTitle;
    public final String termsAndPrivacyBody;
    public final LegalScreen legalScreen;
    public final boolean isOnBoardingFlow;
    public final boolean isTermsAcceptance;

    /**
     * The last argument is a mask, not a value that is stored.
     */
    public TermsAndPrivacyScreenParams(String termsAndPrivacyTitle, String termsAndPrivacyBody, LegalScreen legalScreen, boolean isOnBoardingFlow, boolean isTermsAcceptance, int i) {
        // Bit 8 resets isOnBoardingFlow to false and bit 16 resets isTermsAcceptance; unset bits
        // keep the passed value. For example, mask 8 with true, true gives false, true.
        isOnBoardingFlow = (i & 8) != 0 ? false : isOnBoardingFlow;
        isTermsAcceptance = (i & 16) != 0 ? false : isTermsAcceptance;
        // Title, body and legal screen must be non-null; the flags are primitives.
        Intrinsics.checkNotNullParameter(termsAndPrivacyTitle, "termsAndPrivacyTitle");
        Intrinsics.checkNotNullParameter(termsAndPrivacyBody, "termsAndPrivacyBody");
        Intrinsics.checkNotNullParameter(legalScreen, "legalScreen");
        this.termsAndPrivacyTitle = termsAndPrivacyTitle;
        this.termsAndPrivacyBody = termsAndPrivacyBody;
        this.legalScreen = legalScreen;
        this.isOnBoardingFlow = isOnBoardingFlow;
        this.isTermsAcceptance = isTermsAcceptance;
    }

    public TermsAndPrivacyScreenParams(String termsAndPrivacyTitle, String termsAndPrivacyBody, LegalScreen legalScreen) {
        // 24 is 8 plus 16, so both flags end up false whatever is passed.
        this(termsAndPrivacyTitle, termsAndPrivacyBody, legalScreen, false, false, 24);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsAndPrivacyScreenParams)) {
            return false;
        }
        TermsAndPrivacyScreenParams termsAndPrivacyParams2 = (TermsAndPrivacyScreenParams) obj;
        if (!Intrinsics.areEqual(this.termsAndPrivacyTitle, termsAndPrivacyParams2.termsAndPrivacyTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsAndPrivacyBody, termsAndPrivacyParams2.termsAndPrivacyBody)) {
            return false;
        }
        // The legal screen is compared by identity, as enum values are.
        if (this.legalScreen != termsAndPrivacyParams2.legalScreen) {
            return false;
        }
        if (this.isOnBoardingFlow != termsAndPrivacyParams2.isOnBoardingFlow) {
            return false;
        }
        return this.isTermsAcceptance == termsAndPrivacyParams2.isTermsAcceptance;
    }

    @Override
    public final int hashCode() {
        // All five fields feed the hash, in line with the fields that equals compares.
        return Boolean.hashCode(this.isTermsAcceptance) + BooleanHashHelper.hashAndMultiply((this.legalScreen.hashCode() + StringHashHelper.combineHash(this.termsAndPrivacyTitle.hashCode() * 31, 31, this.termsAndPrivacyBody)) * 31, 31, this.isOnBoardingFlow);
    }

    @Override
    public final String toString() {
        // The text form lists all five fields in declaration order.
        return HashListHelper.appendBoolAndString(new StringBuilder("TermsAndPrivacyParams(termsAndPrivacyTitle=").append(this.termsAndPrivacyTitle)
                .append(", termsAndPrivacyBody=").append(this.termsAndPrivacyBody).append(", legalScreen=").append(this.legalScreen)
                .append(", isOnBoardingFlow=").append(this.isOnBoardingFlow).append(", isTermsAcceptance="), this.isTermsAcceptance, ")");
    }
}
