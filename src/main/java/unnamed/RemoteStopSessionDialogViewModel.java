/*
 * Immutable state for a dialog: body text, primary button text, primary button type and a
 * dismissable flag. Equality, hash and the text form cover all four. The only constructor fixes
 * the flag to false.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;

public final class RemoteStopSessionDialogViewModel {
    public final String body;
    public final boolean isDismissable;
    public final String primaryButtonText;
    public final ShellPrimaryButton.ButtonType primaryButtonType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteStopSessionDialogViewModel)) {
            return false;
        }
        RemoteStopSessionDialogViewModel remoteStopSessionDialogViewModel = (RemoteStopSessionDialogViewModel) obj;
        if (!Preconditions3.areEqual(this.body, remoteStopSessionDialogViewModel.body)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.primaryButtonText, remoteStopSessionDialogViewModel.primaryButtonText)) {
            return false;
        }
        // Button types are compared by reference rather than through equals.
        if (this.primaryButtonType != remoteStopSessionDialogViewModel.primaryButtonType) {
            return false;
        }
        return this.isDismissable == remoteStopSessionDialogViewModel.isDismissable;
    }

    @Override
    public final int hashCode() {
        // The constructor checks all three object fields, and the hash calls hashCode on them with
        // no null guard. They are combined as body times 31, mixed with the button text, plus the
        // type's hash; that sum is times 31, plus the flag's hash.
        int hashCode = this.primaryButtonType.hashCode();
        return Boolean.hashCode(this.isDismissable) + ((HashCodeHelper.mix(this.body.hashCode() * 31, 31, this.primaryButtonText) + hashCode) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteStopSessionDialogViewModel(body=");
        sb.append(this.body);
        sb.append(", primaryButtonText=");
        sb.append(this.primaryButtonText);
        sb.append(", primaryButtonType=");
        sb.append(this.primaryButtonType);
        sb.append(", isDismissable=");
        // The helper appends the flag and the closing parenthesis, then returns the finished
        // string.
        return HashListHelper.appendBoolAndString(sb, this.isDismissable, ")");
    }

    public RemoteStopSessionDialogViewModel(String body, String primaryButtonText, ShellPrimaryButton.ButtonType primaryButtonType) {
        Preconditions3.checkNotNullParameter(body, "body");
        Preconditions3.checkNotNullParameter(primaryButtonText, "primaryButtonText");
        Preconditions3.checkNotNullParameter(primaryButtonType, "primaryButtonType");
        this.body = body;
        this.primaryButtonText = primaryButtonText;
        this.primaryButtonType = primaryButtonType;
        // No constructor argument sets this, so every instance is built with the flag false.
        this.isDismissable = false;
    }
}
