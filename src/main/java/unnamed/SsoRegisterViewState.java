/*
 * Immutable view state for an SSO registration form: top bar, title, hint and error texts for
 * name, mobile, email and password, the password requirement list, marketing toggle text, the
 * primary button and two optional dialogs. The static copy builds a new state that can change only
 * the error texts, requirement list, button and dialogs, and it keeps everything else from the
 * given state. equals, hashCode and toString cover all seventeen fields in constructor order.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SsoRegisterViewState {
    /**
     * Compared by reference in equals and must be non-null.
     */
    public final ShellTopBar.NavigationOption topBarIcon;
    public final String title;
    public final ShellTextView.TextViewColor titleColor;
    /**
     * Hints, like the title, title color and marketing text, are required by the constructor and
     * are never changed by copy.
     */
    public final String userNameHint;
    /**
     * Error texts may be null; a null error adds 0 to the hash and prints as null.
     */
    public final String userNameError;
    public final String userMobileHint;
    public final String userMobileError;
    /**
     * Copied unchanged by copy and compared as a primitive in equals.
     */
    public final boolean userMobileIsVisible;
    public final String userEmailHint;
    public final String userEmailError;
    public final String userPasswordHint;
    /**
     * Not checked by the constructor, but copy rejects a null list, so states built by copy always
     * carry one.
     */
    public final List<ShellPasswordEditText.ShellIconEditTextPasswordRequirement> userPasswordRequirements;
    public final String userPasswordError;
    public final String marketingToggleText;
    /**
     * Not checked by the constructor, yet hashCode calls its hashCode directly and copy rejects
     * null, so hashCode requires it to be non-null.
     */
    public final MainButtonViewModel.MainButtonViewModelParams primaryButtonViewModel;
    /**
     * Both dialog models may be null; null contributes 0 to the hash and compares equal only to
     * null.
     */
    public final ShellDialogViewModel dialogViewModel;
    public final ShellFSDialogViewModel fsDialogViewModel;

    /**
     * Checks the eight required values (top bar, title, title color, four hints, marketing text)
     * before assigning; errors, requirements, button and dialogs pass unchecked.
     */
    public SsoRegisterViewState(ShellTopBar.NavigationOption topBarIcon, String title, ShellTextView.TextViewColor titleColor, String userNameHint, String userNameError, String userMobileHint, String userMobileError, boolean userMobileIsVisible, String userEmailHint, String userEmailError, String userPasswordHint, List<ShellPasswordEditText.ShellIconEditTextPasswordRequirement> userPasswordRequirements, String userPasswordError, String marketingToggleText, MainButtonViewModel.MainButtonViewModelParams primaryButtonViewModel, ShellDialogViewModel shellDialogViewModel, ShellFSDialogViewModel shellFSDialogViewModel) {
        Intrinsics.checkNotNullParameter(topBarIcon, "topBarIcon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleColor, "titleColor");
        Intrinsics.checkNotNullParameter(userNameHint, "userNameHint");
        Intrinsics.checkNotNullParameter(userMobileHint, "userMobileHint");
        Intrinsics.checkNotNullParameter(userEmailHint, "userEmailHint");
        Intrinsics.checkNotNullParameter(userPasswordHint, "userPasswordHint");
        Intrinsics.checkNotNullParameter(marketingToggleText, "marketingToggleText");
        this.topBarIcon = topBarIcon;
        this.title = title;
        this.titleColor = titleColor;
        this.userNameHint = userNameHint;
        this.userNameError = userNameError;
        this.userMobileHint = userMobileHint;
        this.userMobileError = userMobileError;
        this.userMobileIsVisible = userMobileIsVisible;
        this.userEmailHint = userEmailHint;
        this.userEmailError = userEmailError;
        this.userPasswordHint = userPasswordHint;
        this.userPasswordRequirements = userPasswordRequirements;
        this.userPasswordError = userPasswordError;
        this.marketingToggleText = marketingToggleText;
        this.primaryButtonViewModel = primaryButtonViewModel;
        this.dialogViewModel = shellDialogViewModel;
        this.fsDialogViewModel = shellFSDialogViewModel;
    }

    // Each set bit of the mask keeps the current state's value instead of the passed argument.
    public static SsoRegisterViewState copy(SsoRegisterViewState ssoRegisterViewState, String userNameError, String userMobileError, String userEmailError, List list, String userPasswordError, MainButtonViewModel.MainButtonViewModelParams mainButtonViewModelParams, ShellDialogViewModel shellDialogViewModel, ShellFSDialogViewModel shellFSDialogViewModel, int i) {
        // Fields without a mask bit (top bar, title, title color, hints, mobile visibility,
        // marketing text) always come from the given state.
        ShellTopBar.NavigationOption topBarIcon = ssoRegisterViewState.topBarIcon;
        String title = ssoRegisterViewState.title;
        ShellTextView.TextViewColor titleColor = ssoRegisterViewState.titleColor;
        String userNameHint = ssoRegisterViewState.userNameHint;
        String newUserNameError = (i & 16) != 0 ? ssoRegisterViewState.userNameError : userNameError;
        String userMobileHint = ssoRegisterViewState.userMobileHint;
        String newUserMobileError = (i & 64) != 0 ? ssoRegisterViewState.userMobileError : userMobileError;
        boolean userMobileIsVisible = ssoRegisterViewState.userMobileIsVisible;
        String userEmailHint = ssoRegisterViewState.userEmailHint;
        String newUserEmailError = (i & 512) != 0 ? ssoRegisterViewState.userEmailError : userEmailError;
        String userPasswordHint = ssoRegisterViewState.userPasswordHint;
        // Here the list parameter itself is overwritten when bit 2048 is set, so later code reads
        // userPasswordRequirements from the state.
        if ((i & 2048) != 0) {
            list = ssoRegisterViewState.userPasswordRequirements;
        }
        List userPasswordRequirements = list;
        String newUserPasswordError = (i & 4096) != 0 ? ssoRegisterViewState.userPasswordError : userPasswordError;
        String marketingToggleText = ssoRegisterViewState.marketingToggleText;
        MainButtonViewModel.MainButtonViewModelParams primaryButtonViewModel = (i & 16384) != 0 ? ssoRegisterViewState.primaryButtonViewModel : mainButtonViewModelParams;
        ShellDialogViewModel shellDialogViewModel2 = (i & 32768) != 0 ? ssoRegisterViewState.dialogViewModel : shellDialogViewModel;
        ShellFSDialogViewModel shellFSDialogViewModel2 = (i & 65536) != 0 ? ssoRegisterViewState.fsDialogViewModel : shellFSDialogViewModel;
        // These checks rerun on the merged values. Unlike the constructor, they also require the
        // requirement list and the button, so passing null for either with its bit clear throws.
        Intrinsics.checkNotNullParameter(topBarIcon, "topBarIcon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleColor, "titleColor");
        Intrinsics.checkNotNullParameter(userNameHint, "userNameHint");
        Intrinsics.checkNotNullParameter(userMobileHint, "userMobileHint");
        Intrinsics.checkNotNullParameter(userEmailHint, "userEmailHint");
        Intrinsics.checkNotNullParameter(userPasswordHint, "userPasswordHint");
        Intrinsics.checkNotNullParameter(userPasswordRequirements, "userPasswordRequirements");
        Intrinsics.checkNotNullParameter(marketingToggleText, "marketingToggleText");
        Intrinsics.checkNotNullParameter(primaryButtonViewModel, "primaryButtonViewModel");
        // Arguments follow constructor order, with the merged values in positions 4, 6, 9, 11, 12,
        // 14, 15 and 16.
        return new SsoRegisterViewState(topBarIcon, title, titleColor, userNameHint, newUserNameError, userMobileHint, newUserMobileError, userMobileIsVisible, userEmailHint, newUserEmailError, userPasswordHint, userPasswordRequirements, newUserPasswordError, marketingToggleText, primaryButtonViewModel, shellDialogViewModel2, shellFSDialogViewModel2);
    }

    /**
     * Checks fields in constructor order and stops at the first difference; a null argument or
     * another type gives false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoRegisterViewState)) {
            return false;
        }
        SsoRegisterViewState ssoRegisterViewState = (SsoRegisterViewState) obj;
        // Top bar icon and title color compare by reference. Every other object field goes through
        // Intrinsics.areEqual, which is null-safe and otherwise uses equals.
        if (this.topBarIcon != ssoRegisterViewState.topBarIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ssoRegisterViewState.title)) {
            return false;
        }
        if (this.titleColor != ssoRegisterViewState.titleColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userNameHint, ssoRegisterViewState.userNameHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userNameError, ssoRegisterViewState.userNameError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userMobileHint, ssoRegisterViewState.userMobileHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userMobileError, ssoRegisterViewState.userMobileError)) {
            return false;
        }
        if (this.userMobileIsVisible != ssoRegisterViewState.userMobileIsVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userEmailHint, ssoRegisterViewState.userEmailHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userEmailError, ssoRegisterViewState.userEmailError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPasswordHint, ssoRegisterViewState.userPasswordHint)) {
            return false;
        }
        // Lists compare with List.equals, so requirement lists with equal elements in the same
        // order match even when they are different instances.
        if (!Intrinsics.areEqual(this.userPasswordRequirements, ssoRegisterViewState.userPasswordRequirements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPasswordError, ssoRegisterViewState.userPasswordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketingToggleText, ssoRegisterViewState.marketingToggleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryButtonViewModel, ssoRegisterViewState.primaryButtonViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialogViewModel, ssoRegisterViewState.dialogViewModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.fsDialogViewModel, ssoRegisterViewState.fsDialogViewModel);
    }

    /**
     * Folds every field in constructor order with multiplier 31; non-null fields go through the
     * HashCodes helpers and nullable ones are guarded inline.
     */
    public int hashCode() {
        int hash = HashCodes.accumulate(this.topBarIcon.hashCode() * 31, 31, this.title);
        hash = HashCodes.accumulate(HashCodes.addListHash(this.titleColor, hash, 31), 31, this.userNameHint);
        String userNameError = this.userNameError;
        hash = HashCodes.accumulate((hash + (userNameError == null ? 0 : userNameError.hashCode())) * 31, 31, this.userMobileHint);
        String userMobileError = this.userMobileError;
        hash = HashCodes.accumulate(HashCodes.hashBoolean((hash + (userMobileError == null ? 0 : userMobileError.hashCode())) * 31, 31, this.userMobileIsVisible), 31, this.userEmailHint);
        String userEmailError = this.userEmailError;
        hash = HashCodes.accumulate((hash + (userEmailError == null ? 0 : userEmailError.hashCode())) * 31, 31, this.userPasswordHint);
        hash = ListHashAccumulator.accumulate(this.userPasswordRequirements, hash, 31);
        String userPasswordError = this.userPasswordError;
        hash = HashCodes.accumulate((hash + (userPasswordError == null ? 0 : userPasswordError.hashCode())) * 31, 31, this.marketingToggleText);
        // The button's hash is used without a null guard. Trace of the tail: with both dialogs
        // null, the result is (b + h) * 31 * 31, where b is the button hash and h the hash after
        // the marketing text.
        hash = (this.primaryButtonViewModel.hashCode() + hash) * 31;
        ShellDialogViewModel shellDialogViewModel = this.dialogViewModel;
        // A dialog with hash d and a full-screen dialog with hash f turn the tail into ((b + h) *
        // 31 + d) * 31 + f.
        hash = (hash + (shellDialogViewModel == null ? 0 : shellDialogViewModel.hashCode())) * 31;
        ShellFSDialogViewModel shellFSDialogViewModel = this.fsDialogViewModel;
        return hash + (shellFSDialogViewModel != null ? shellFSDialogViewModel.hashCode() : 0);
    }

    /**
     * Produces SsoRegisterViewState(topBarIcon=..., title=..., ...) with fields in constructor
     * order; null values print as null, and the requirement list prints through its own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("SsoRegisterViewState(topBarIcon=");
        builder.append(this.topBarIcon);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", titleColor=");
        builder.append(this.titleColor);
        builder.append(", userNameHint=");
        builder.append(this.userNameHint);
        builder.append(", userNameError=");
        builder.append(this.userNameError);
        builder.append(", userMobileHint=");
        builder.append(this.userMobileHint);
        builder.append(", userMobileError=");
        builder.append(this.userMobileError);
        builder.append(", userMobileIsVisible=");
        builder.append(this.userMobileIsVisible);
        builder.append(", userEmailHint=");
        builder.append(this.userEmailHint);
        builder.append(", userEmailError=");
        builder.append(this.userEmailError);
        builder.append(", userPasswordHint=");
        builder.append(this.userPasswordHint);
        builder.append(", userPasswordRequirements=");
        builder.append(this.userPasswordRequirements);
        builder.append(", userPasswordError=");
        builder.append(this.userPasswordError);
        builder.append(", marketingToggleText=");
        builder.append(this.marketingToggleText);
        builder.append(", primaryButtonViewModel=");
        builder.append(this.primaryButtonViewModel);
        builder.append(", dialogViewModel=");
        builder.append(this.dialogViewModel);
        builder.append(", fsDialogViewModel=");
        builder.append(this.fsDialogViewModel);
        builder.append(')');
        return builder.toString();
    }
}
