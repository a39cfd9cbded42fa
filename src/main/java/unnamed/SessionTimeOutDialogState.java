/*
 * Immutable holder for the texts and primary button type of a session time-out dialog, with
 * equals, hashCode and toString that compare and print by value. The constructor requires all five
 * fields to be non-null, which is why hashCode can call hashCode on each one without a null check.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTimeOutDialogState {
    public final String title;
    public final String body;
    public final String primaryButtonText;
    public final ShellPrimaryButton.ButtonType primaryButtonType;
    public final String secondaryButtonText;

    public SessionTimeOutDialogState(String title, String body, String primaryButtonText, ShellPrimaryButton.ButtonType primaryButtonType, String secondaryButtonText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
        Intrinsics.checkNotNullParameter(primaryButtonType, "primaryButtonType");
        Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
        this.title = title;
        this.body = body;
        this.primaryButtonText = primaryButtonText;
        this.primaryButtonType = primaryButtonType;
        this.secondaryButtonText = secondaryButtonText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionTimeOutDialogState)) {
            return false;
        }
        // Texts are compared by content and the button type by reference, and the first field that
        // differs ends the check.
        SessionTimeOutDialogState other = (SessionTimeOutDialogState) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryButtonText, other.primaryButtonText)) {
            return false;
        }
        if (this.primaryButtonType != other.primaryButtonType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryButtonText, other.secondaryButtonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three texts are combined with multiplier 31. The button type's hash is then added
        // and the total multiplied by 31, and the secondary text's hash is added last, so equal
        // states always give equal hashes.
        int hash = HashCodeHelper.append(HashCodeHelper.append(this.title.hashCode() * 31, 31, this.body), 31, this.primaryButtonText);
        int i = (this.primaryButtonType.hashCode() + hash) * 31;
        return this.secondaryButtonText.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The output reads StartSessionTimeOutDialogViewModel(title=..., body=..., ...) and lists
        // the fields in declaration order.
        StringBuilder builder = new StringBuilder("StartSessionTimeOutDialogViewModel(title=");
        builder.append(this.title).append(", body=").append(this.body).append(", primaryButtonText=").append(this.primaryButtonText);
        builder.append(", primaryButtonType=");
        builder.append(this.primaryButtonType);
        builder.append(", secondaryButtonText=");
        return StringBuilderUtils.appendAndToString(builder, this.secondaryButtonText, ")");
    }
}
