/*
 * Immutable state for a stop session dialog: body text, primary and secondary button labels, and
 * the primary button's style. The constructor checks all four arguments and fixes
 * buttonsLoadingEnabled and isDismissable to true, so every instance has both flags set. Equality
 * and hashing cover all six fields, and the text form is labelled StopSessionDialogViewModel
 * rather than with the class name.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;

public final class StopSessionDialogState {
    public final ShellPrimaryButton.ButtonType primaryButtonType;
    public final String body;
    public final boolean isDismissable;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final boolean buttonsLoadingEnabled;

    public StopSessionDialogState(String body, String primaryButtonText, String secondaryButtonText, ShellPrimaryButton.ButtonType primaryButtonType) {
        Preconditions3.checkParameterNotNull(body, "body");
        Preconditions3.checkParameterNotNull(primaryButtonText, "primaryButtonText");
        Preconditions3.checkParameterNotNull(secondaryButtonText, "secondaryButtonText");
        Preconditions3.checkParameterNotNull(primaryButtonType, "primaryButtonType");
        this.body = body;
        // Neither flag has a parameter, so instances built here cannot differ in them, yet both
        // still take part in equals and hashCode.
        this.buttonsLoadingEnabled = true;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.primaryButtonType = primaryButtonType;
        this.isDismissable = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopSessionDialogState)) {
            return false;
        }
        StopSessionDialogState stopSessionDialogViewModel = (StopSessionDialogState) obj;
        // Fields are compared in the same order the text form lists them, and the first mismatch
        // returns false.
        if (!Preconditions3.areEqual(this.body, stopSessionDialogViewModel.body)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.primaryButtonText, stopSessionDialogViewModel.primaryButtonText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.secondaryButtonText, stopSessionDialogViewModel.secondaryButtonText)) {
            return false;
        }
        if (this.primaryButtonType != stopSessionDialogViewModel.primaryButtonType) {
            return false;
        }
        if (this.buttonsLoadingEnabled != stopSessionDialogViewModel.buttonsLoadingEnabled) {
            return false;
        }
        return this.isDismissable == stopSessionDialogViewModel.isDismissable;
    }

    @Override
    public final int hashCode() {
        // The hash is built inside out. Body times 31 comes first. HashCodeHelper.mix then folds
        // in the two button texts with multiplier 31. The button type hash is added and the sum
        // multiplied by 31, and HashCodeUtils.combine folds in buttonsLoadingEnabled. Last,
        // Boolean.hashCode(isDismissable) is added, which is 1231 because the flag is always true.
        return Boolean.hashCode(this.isDismissable) + HashCodeUtils.combine((this.primaryButtonType.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(this.body.hashCode() * 31, 31, this.primaryButtonText), 31, this.secondaryButtonText)) * 31, 31, this.buttonsLoadingEnabled);
    }

    @Override
    public final String toString() {
        // Logs show StopSessionDialogViewModel(...), so searching logs for the class name
        // StopSessionDialogState finds nothing.
        StringBuilder r = new StringBuilder("StopSessionDialogViewModel(body=");
        r.append(this.body);
        r.append(", primaryButtonText=");
        r.append(this.primaryButtonText);
        r.append(", secondaryButtonText=");
        r.append(this.secondaryButtonText);
        r.append(", primaryButtonType=");
        r.append(this.primaryButtonType);
        r.append(", buttonsLoadingEnabled=");
        r.append(this.buttonsLoadingEnabled);
        r.append(", isDismissable=");
        // The last flag and the closing parenthesis go to StringBuilders.appendAndClose, whose
        // result is returned as the text.
        return StringBuilders.appendAndClose(r, this.isDismissable, ")");
    }
}
