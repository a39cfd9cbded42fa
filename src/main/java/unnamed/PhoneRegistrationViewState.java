/*
 * Immutable state for a phone-number registration screen: an icon, texts, an optional input error,
 * the continue button's parameters, a loading flag and an optional full-screen error. Updates go
 * through the static copy helper, which keeps most fields and replaces up to three chosen by a
 * bitmask. Its equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;

public final class PhoneRegistrationViewState {

    public final int fuelRewardsIcon;
    public final String title;
    public final String subtitle;
    public final String mobileInputTitle;
    /**
     * Null means no error. It is the one text field the constructor does not check, and hashCode
     * treats null as 0.
     */
    public final String mobileInputError;
    /**
     * Not null-checked by the constructor, but copy rejects null and hashCode dereferences it, so
     * callers must supply a value.
     */
    public final MainButtonViewModel.MainButtonViewModelParams continueButton;
    public final boolean showButtonLoading;
    /**
     * May be null; hashCode counts null as 0.
     */
    public final ShellFSDialogViewModel fullScreenError;

    /**
     * Only title, subtitle and mobileInputTitle are checked for null here; the other references
     * are stored as given.
     */
    public PhoneRegistrationViewState(int fuelRewardsIcon, String title, String subtitle, String mobileInputTitle, String mobileInputError, MainButtonViewModel.MainButtonViewModelParams buttonViewModel, boolean showButtonLoading, ShellFSDialogViewModel shellFSDialogViewModel) {
        super();
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(subtitle, "subtitle");
        Preconditions3.checkNotNullParameter(mobileInputTitle, "mobileInputTitle");
        this.fuelRewardsIcon = fuelRewardsIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.mobileInputTitle = mobileInputTitle;
        this.mobileInputError = mobileInputError;
        this.continueButton = buttonViewModel;
        this.showButtonLoading = showButtonLoading;
        this.fullScreenError = shellFSDialogViewModel;
    }

    /**
     * Builds a changed copy. Bit 16 of mask keeps the source's mobileInputError, bit 64 keeps
     * showButtonLoading and bit 128 keeps fullScreenError; a clear bit takes the matching argument
     * instead. The icon, texts and button always come from the source. Example: mask 192 is 64 +
     * 128, so bit 16 is clear, and copy(s, "Invalid", false, null, 192) sets the error to
     * "Invalid" while keeping the loading flag and full-screen error of s.
     */
    public static PhoneRegistrationViewState copy(PhoneRegistrationViewState phoneRegistrationViewState, String mobileInputError, boolean showButtonLoading, ShellFSDialogViewModel shellFSDialogViewModel, int mask) {
        int fuelRewardsIcon = phoneRegistrationViewState.fuelRewardsIcon;
        String title = phoneRegistrationViewState.title;
        String subtitle = phoneRegistrationViewState.subtitle;
        String mobileInputTitle = phoneRegistrationViewState.mobileInputTitle;
        if ((mask & 16) != 0) {
            mobileInputError = phoneRegistrationViewState.mobileInputError;
        }
        String newMobileInputError = mobileInputError;
        MainButtonViewModel.MainButtonViewModelParams continueButton = phoneRegistrationViewState.continueButton;
        if ((mask & 64) != 0) {
            showButtonLoading = phoneRegistrationViewState.showButtonLoading;
        }
        boolean newShowButtonLoading = showButtonLoading;
        if ((mask & 128) != 0) {
            shellFSDialogViewModel = phoneRegistrationViewState.fullScreenError;
        }
        phoneRegistrationViewState.getClass();

        // Repeats the constructor's checks and adds one for continueButton, so a source holding a
        // null button cannot be copied.
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(subtitle, "subtitle");
        Preconditions3.checkNotNullParameter(mobileInputTitle, "mobileInputTitle");
        Preconditions3.checkNotNullParameter(continueButton, "continueButton");
        return new PhoneRegistrationViewState(fuelRewardsIcon, title, subtitle, mobileInputTitle, newMobileInputError, continueButton, newShowButtonLoading, shellFSDialogViewModel);
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks the int and then each reference field in declaration order, stopping at the first
        // difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneRegistrationViewState)) {
            return false;
        }
        PhoneRegistrationViewState phoneRegistrationViewState = (PhoneRegistrationViewState) obj;
        if (this.fuelRewardsIcon != phoneRegistrationViewState.fuelRewardsIcon) {
            return false;
        }
        if (!Preconditions3.areEqual(this.title, phoneRegistrationViewState.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subtitle, phoneRegistrationViewState.subtitle)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.mobileInputTitle, phoneRegistrationViewState.mobileInputTitle)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.mobileInputError, phoneRegistrationViewState.mobileInputError)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.continueButton, phoneRegistrationViewState.continueButton)) {
            return false;
        }
        if (this.showButtonLoading != phoneRegistrationViewState.showButtonLoading) {
            return false;
        }
        return Preconditions3.areEqual(this.fullScreenError, phoneRegistrationViewState.fullScreenError);
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with a factor of 31 per step. For example, with a null
        // mobileInputError the running value becomes (m + 0) * 31 before the button hash is added.
        int m = HashCodes.combine(HashCodes.combine(HashCodes.combine(Integer.hashCode(this.fuelRewardsIcon) * 31, 31, this.title), 31, this.subtitle), 31, this.mobileInputTitle);
        String str = this.mobileInputError;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        int buttonHash = HashCodes.hashBoolean((this.continueButton.hashCode() + hashCode) * 31, 31, this.showButtonLoading);
        ShellFSDialogViewModel shellFSDialogViewModel = this.fullScreenError;
        return buttonHash + (shellFSDialogViewModel != null ? shellFSDialogViewModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FuelRewardsPhoneRegistrationViewState(fuelRewardsIcon=");
        sb.append(this.fuelRewardsIcon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", mobileInputTitle=");
        sb.append(this.mobileInputTitle);
        sb.append(", mobileInputError=");
        sb.append(this.mobileInputError);
        sb.append(", continueButton=");
        sb.append(this.continueButton);
        sb.append(", showButtonLoading=");
        sb.append(this.showButtonLoading);
        sb.append(", fullScreenError=");
        sb.append(this.fullScreenError);
        sb.append(')');
        return sb.toString();
    }
}
