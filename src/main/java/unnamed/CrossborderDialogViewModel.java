/*
 * Immutable set of texts plus a primary button type for a dialog. The constructor passes all five
 * arguments to the null checks, and equals, hashCode and toString cover the same five fields in
 * the same order.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;

public final class CrossborderDialogViewModel {
    public final String title;
    public final String body;
    public final String primaryButtonText;
    public final ShellPrimaryButton.ButtonType primaryButtonType;
    public final String secondaryButtonText;

    public CrossborderDialogViewModel(String title, String body, String primaryButtonText, ShellPrimaryButton.ButtonType primaryButtonType, String secondaryButtonText) {
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(body, "body");
        Preconditions3.checkNotNullParameter(primaryButtonText, "primaryButtonText");
        Preconditions3.checkNotNullParameter(primaryButtonType, "primaryButtonType");
        Preconditions3.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
        this.title = title;
        this.body = body;
        this.primaryButtonText = primaryButtonText;
        this.primaryButtonType = primaryButtonType;
        this.secondaryButtonText = secondaryButtonText;
    }

    /**
     * Strings are compared through Preconditions3.areEqual and the button type by identity; the
     * check stops at the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrossborderDialogViewModel)) {
            return false;
        }
        CrossborderDialogViewModel other = (CrossborderDialogViewModel) obj;
        if (!Preconditions3.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.primaryButtonText, other.primaryButtonText)) {
            return false;
        }
        if (this.primaryButtonType != other.primaryButtonType) {
            return false;
        }
        return Preconditions3.areEqual(this.secondaryButtonText, other.secondaryButtonText);
    }

    /**
     * Folds the five hashes as ((((title*31 + body)*31 + primaryButtonText)*31 + type)*31 +
     * secondaryButtonText), letting int overflow wrap; hashes 1, 2, 3, 4 and 5 give 986115. Every
     * field is dereferenced directly, so none may be null.
     */
    public int hashCode() {
        int result = this.title.hashCode();
        return (31 * ((31 * ((31 * ((31 * result) + this.body.hashCode())) + 
        this.primaryButtonText.hashCode())) + 
        this.primaryButtonType.hashCode())) + 
        this.secondaryButtonText.hashCode();
    }

    /**
     * Prints each field as name=value, in declaration order, inside the class label and
     * parentheses.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CrossborderDialogViewmodel(title=").append(this.title).append(", body=").append(this.body).append(", primaryButtonText=").append(this.primaryButtonText).append(", primaryButtonType=").append(this.primaryButtonType).append(", secondaryButtonText=");
        sb.append(this.secondaryButtonText);
        sb.append(")");
        return sb.toString();
    }
}
