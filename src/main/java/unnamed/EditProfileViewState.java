/*
 * Immutable state for a profile edit form. It holds the top bar, the title, and a hint and value
 * for the name, mobile and email fields, with errors for name and mobile, flags for mobile
 * visibility and email enabling, and the primary button's parameters. copy$default builds a
 * changed copy rather than mutating. equals, hashCode and toString cover all fourteen fields, so
 * states with the same content compare equal.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

public final class EditProfileViewState {

    public final ShellTopBar.NavigationOption topBarIcon;

    public final String title;

    public final ShellTextView.TextViewColor titleColor;

    public final String userNameHint;

    public final String userNameValue;

    public final String userNameError;

    public final String userMobileHint;

    public final String userMobileValue;

    public final String userMobileError;

    public final boolean userMobileIsVisible;

    public final String userEmailHint;

    public final String userEmailValue;

    public final boolean userEmailEnable;

    public final MainButtonViewModel.MainButtonViewModelParams primaryButtonViewModel;

    /**
     * Only the top bar icon, title, title colour and the three hints are required. Values, errors
     * and the button parameters may be null, as in an empty form with no error shown.
     */
    public EditProfileViewState(ShellTopBar.NavigationOption topBarIcon, String title, ShellTextView.TextViewColor titleColor, String userNameHint, String userNameValue, String userNameError, String userMobileHint, String userMobileValue, String userMobileError, boolean userMobileIsVisible, String userEmailHint, String userEmailValue, boolean userEmailEnable, MainButtonViewModel.MainButtonViewModelParams primaryButtonViewModel) {
        Preconditions3.checkNotNull(topBarIcon, "topBarIcon");
        Preconditions3.checkNotNull(title, "title");
        Preconditions3.checkNotNull(titleColor, "titleColor");
        Preconditions3.checkNotNull(userNameHint, "userNameHint");
        Preconditions3.checkNotNull(userMobileHint, "userMobileHint");
        Preconditions3.checkNotNull(userEmailHint, "userEmailHint");
        this.topBarIcon = topBarIcon;
        this.title = title;
        this.titleColor = titleColor;
        this.userNameHint = userNameHint;
        this.userNameValue = userNameValue;
        this.userNameError = userNameError;
        this.userMobileHint = userMobileHint;
        this.userMobileValue = userMobileValue;
        this.userMobileError = userMobileError;
        this.userMobileIsVisible = userMobileIsVisible;
        this.userEmailHint = userEmailHint;
        this.userEmailValue = userEmailValue;
        this.userEmailEnable = userEmailEnable;
        this.primaryButtonViewModel = primaryButtonViewModel;
    }

    /**
     * Each set bit of maskType keeps the old field and each clear bit takes the argument. The bit
     * is 1 shifted by the field's constructor position, so 16 is userNameValue at position 4 and
     * 8192 is the button at position 13. Fields with no parameter here are always copied from
     * state. Example: maskType 2096 = 2048 + 32 + 16 keeps the name value, name error and email
     * value, and takes the new mobile value, mobile error and button.
     */
    public static EditProfileViewState copy$default(EditProfileViewState state, String userNameValue, String userNameError, String userMobileValue, String userMobileError, String userEmailValue, MainButtonViewModel.MainButtonViewModelParams primaryButtonViewModel, int maskType) {
        ShellTopBar.NavigationOption navigationOption = state.topBarIcon;
        String title = state.title;
        ShellTextView.TextViewColor textViewColor = state.titleColor;
        String userNameHint = state.userNameHint;
        if ((maskType & 16) != 0) {
            userNameValue = state.userNameValue;
        }
        if ((maskType & 32) != 0) {
            userNameError = state.userNameError;
        }
        String userMobileHint = state.userMobileHint;
        if ((maskType & 128) != 0) {
            userMobileValue = state.userMobileValue;
        }
        if ((maskType & 256) != 0) {
            userMobileError = state.userMobileError;
        }
        boolean userMobileIsVisible = state.userMobileIsVisible;
        String userEmailHint = state.userEmailHint;
        if ((maskType & 2048) != 0) {
            userEmailValue = state.userEmailValue;
        }
        boolean userEmailEnable = state.userEmailEnable;
        if ((maskType & 8192) != 0) {
            primaryButtonViewModel = state.primaryButtonViewModel;
        }
        state.getClass();
        Preconditions3.checkNotNull(navigationOption, "topBarIcon");
        Preconditions3.checkNotNull(title, "title");
        Preconditions3.checkNotNull(textViewColor, "titleColor");
        Preconditions3.checkNotNull(userNameHint, "userNameHint");
        Preconditions3.checkNotNull(userMobileHint, "userMobileHint");
        Preconditions3.checkNotNull(userEmailHint, "userEmailHint");
        // Unlike the constructor, the copy requires non-null button parameters, whether they come
        // from the argument or, with bit 8192 set, from state.
        Preconditions3.checkNotNull(primaryButtonViewModel, "primaryButtonViewModel");
        return new EditProfileViewState(navigationOption, title, textViewColor, userNameHint, userNameValue, userNameError, userMobileHint, userMobileValue, userMobileError, userMobileIsVisible, userEmailHint, userEmailValue, userEmailEnable, primaryButtonViewModel);
    }

    /**
     * Compares field by field and returns false at the first difference. topBarIcon and titleColor
     * are compared by reference with !=, the strings and the button through areEqual, and the two
     * flags as plain booleans.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditProfileViewState)) {
            return false;
        }
        EditProfileViewState editProfileViewState = (EditProfileViewState) other;
        if (this.topBarIcon != editProfileViewState.topBarIcon) {
            return false;
        }
        if (!Preconditions3.areEqual(this.title, editProfileViewState.title)) {
            return false;
        }
        if (this.titleColor != editProfileViewState.titleColor) {
            return false;
        }
        if (!Preconditions3.areEqual(this.userNameHint, editProfileViewState.userNameHint)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.userNameValue, editProfileViewState.userNameValue)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.userNameError, editProfileViewState.userNameError)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.userMobileHint, editProfileViewState.userMobileHint)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.userMobileValue, editProfileViewState.userMobileValue)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.userMobileError, editProfileViewState.userMobileError)) {
            return false;
        }
        if (this.userMobileIsVisible != editProfileViewState.userMobileIsVisible) {
            return false;
        }
        if (!Preconditions3.areEqual(this.userEmailHint, editProfileViewState.userEmailHint)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.userEmailValue, editProfileViewState.userEmailValue)) {
            return false;
        }
        if (this.userEmailEnable != editProfileViewState.userEmailEnable) {
            return false;
        }
        if (!Preconditions3.areEqual(this.primaryButtonViewModel, editProfileViewState.primaryButtonViewModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field folds into a running hash multiplied by 31 in declaration order, so
        // reordering these steps changes every hash. The nullable value and error strings
        // contribute 0 when null.
        int hash = HashCodeHelper.mix(this.topBarIcon.hashCode() * 31, 31, this.title);
        int hash1 = HashCodeHelper.mix(HashListHelper.combineHash(this.titleColor, hash, 31), 31, this.userNameHint);
        String userNameValue = this.userNameValue;
        int i10 = (hash1 + (userNameValue == null ? 0 : userNameValue.hashCode())) * 31;
        String userNameError = this.userNameError;
        int hash2 = HashCodeHelper.mix((i10 + (userNameError == null ? 0 : userNameError.hashCode())) * 31, 31, this.userMobileHint);
        String userMobileValue = this.userMobileValue;
        int i11 = (hash2 + (userMobileValue == null ? 0 : userMobileValue.hashCode())) * 31;
        String userMobileError = this.userMobileError;
        int hash3 = HashCodeHelper.mix(ViewUtils.hashAndMultiply((i11 + (userMobileError == null ? 0 : userMobileError.hashCode())) * 31, 31, this.userMobileIsVisible), 31, this.userEmailHint);
        String userEmailValue = this.userEmailValue;
        int hash4 = ViewUtils.hashAndMultiply((hash3 + (userEmailValue != null ? userEmailValue.hashCode() : 0)) * 31, 31, this.userEmailEnable);
        // The button parameters are dereferenced with no null check, so hashing requires them
        // non-null.
        return this.primaryButtonViewModel.hashCode() + hash4;
    }

    /**
     * Lists all fourteen fields in declaration order; null values print as null.
     */
    @Override
    public final String toString() {
        return "EditProfileViewState(topBarIcon=" + this.topBarIcon + ", title=" + this.title + ", titleColor=" + this.titleColor + ", userNameHint=" + this.userNameHint + ", userNameValue=" + this.userNameValue + ", userNameError=" + this.userNameError + ", userMobileHint=" + this.userMobileHint + ", userMobileValue=" + this.userMobileValue + ", userMobileError=" + this.userMobileError + ", userMobileIsVisible=" + this.userMobileIsVisible + ", userEmailHint=" + this.userEmailHint + ", userEmailValue=" + this.userEmailValue + ", userEmailEnable=" + this.userEmailEnable + ", primaryButtonViewModel=" + this.primaryButtonViewModel + ")";
    }
}
