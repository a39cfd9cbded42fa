/*
 * Immutable state for a screen that asks for a mobile number: animation, title and its colour,
 * body, input hint, optional input error, marketing toggle text and primary button model. The
 * constructor requires title, colour, body, hint and toggle text, while animationResId,
 * userMobileError and the button model may be null. copy rebuilds a state from an existing one and
 * replaces only the error and the button unless mask bits keep them. equals, hashCode and toString
 * cover all eight fields.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class SsoAddMobileViewState {
    public final Integer animationResId;
    public final String title;
    public final ShellTextView.TextViewColor titleColor;
    public final String body;
    public final String userMobileHint;
    /**
     * Nullable, unlike the other strings; copy can set it or clear it.
     */
    public final String userMobileError;
    public final String marketingToggleText;
    /**
     * The constructor accepts null here, but copy and hashCode both need a non-null value.
     */
    public final MainButtonViewModel.MainButtonViewModelParams primaryButtonViewModel;

    public SsoAddMobileViewState(Integer animationResId, String title, ShellTextView.TextViewColor textViewColor, String body, String userMobileHint, String userMobileError, String marketingToggleText, MainButtonViewModel.MainButtonViewModelParams mainButtonViewModelParams) {
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(textViewColor, "titleColor");
        Preconditions3.checkNotNullParameter(body, "body");
        Preconditions3.checkNotNullParameter(userMobileHint, "userMobileHint");
        Preconditions3.checkNotNullParameter(marketingToggleText, "marketingToggleText");
        this.animationResId = animationResId;
        this.title = title;
        this.titleColor = textViewColor;
        this.body = body;
        this.userMobileHint = userMobileHint;
        this.userMobileError = userMobileError;
        this.marketingToggleText = marketingToggleText;
        this.primaryButtonViewModel = mainButtonViewModelParams;
    }

    // Bits 0x20 and 0x80 keep the current error and button model
    public static SsoAddMobileViewState copy(SsoAddMobileViewState ssoAddMobileViewState, String userMobileError, MainButtonViewModel.MainButtonViewModelParams mainButtonViewModelParams, int i) {
        Integer animationResId = ssoAddMobileViewState.animationResId;
        String title = ssoAddMobileViewState.title;
        ShellTextView.TextViewColor textViewColor = ssoAddMobileViewState.titleColor;
        String body = ssoAddMobileViewState.body;
        String userMobileHint = ssoAddMobileViewState.userMobileHint;
        // With bit 32 clear, the passed userMobileError becomes the error, and null clears it.
        if ((i & 32) != 0) {
            userMobileError = ssoAddMobileViewState.userMobileError;
        }
        String error = userMobileError;
        String marketingToggleText = ssoAddMobileViewState.marketingToggleText;
        // With bit 128 clear the passed button model is used; for example, i = 32 keeps the error
        // and swaps in the new button.
        if ((i & 128) != 0) {
            mainButtonViewModelParams = ssoAddMobileViewState.primaryButtonViewModel;
        }
        ssoAddMobileViewState.getClass();
        // These checks repeat the constructor's; with values copied from an existing state only
        // the last one can fail, when the resulting button model is null.
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(textViewColor, "titleColor");
        Preconditions3.checkNotNullParameter(body, "body");
        Preconditions3.checkNotNullParameter(userMobileHint, "userMobileHint");
        Preconditions3.checkNotNullParameter(marketingToggleText, "marketingToggleText");
        Preconditions3.checkNotNullParameter(mainButtonViewModelParams, "primaryButtonViewModel");
        return new SsoAddMobileViewState(animationResId, title, textViewColor, body, userMobileHint, error, marketingToggleText, mainButtonViewModelParams);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoAddMobileViewState)) {
            return false;
        }
        SsoAddMobileViewState ssoAddMobileViewState = (SsoAddMobileViewState) obj;
        // Compares all eight fields: titleColor with ==, the rest through Preconditions3.areEqual.
        return Preconditions3.areEqual(this.animationResId, ssoAddMobileViewState.animationResId) && Preconditions3.areEqual(this.title, ssoAddMobileViewState.title) && this.titleColor == ssoAddMobileViewState.titleColor && Preconditions3.areEqual(this.body, ssoAddMobileViewState.body) && Preconditions3.areEqual(this.userMobileHint, ssoAddMobileViewState.userMobileHint) && Preconditions3.areEqual(this.userMobileError, ssoAddMobileViewState.userMobileError) && Preconditions3.areEqual(this.marketingToggleText, ssoAddMobileViewState.marketingToggleText) && Preconditions3.areEqual(this.primaryButtonViewModel, ssoAddMobileViewState.primaryButtonViewModel);
    }

    @Override
    public final int hashCode() {
        Integer num = this.animationResId;
        // Folds the fields in declaration order with multiplier 31 through the helper mixers; a
        // null animationResId or userMobileError adds 0.
        int iN = HashCodeHelper.mix(HashCodeHelper.mix(StringFormatter.mixHash(this.titleColor, HashCodeHelper.mix((num == null ? 0 : num.hashCode()) * 31, 31, this.title), 31), 31, this.body), 31, this.userMobileHint);
        String str = this.userMobileError;
        // The button model's hash is added last, without a further multiply.
        return this.primaryButtonViewModel.hashCode() + HashCodeHelper.mix((iN + (str != null ? str.hashCode() : 0)) * 31, 31, this.marketingToggleText);
    }

    @Override
    public final String toString() {
        return "SsoAddMobileViewState(animationResId=" + this.animationResId + ", title=" + this.title + ", titleColor=" + this.titleColor + ", body=" + this.body + ", userMobileHint=" + this.userMobileHint + ", userMobileError=" + this.userMobileError + ", marketingToggleText=" + this.marketingToggleText + ", primaryButtonViewModel=" + this.primaryButtonViewModel + ")";
    }
}
