/*
 * Immutable value object holding the text of a dialog plus an icon resource, with equality,
 * hashing and toString built from all five fields. The icon is always R.raw.ani_shield, so two
 * instances can differ only in their strings.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class ManageSubscriptionDialogModel {
    public final String body;
    public final int iconResId;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final String title;

    /**
     * title and both button texts are null-checked; body is not and may be null.
     */
    public ManageSubscriptionDialogModel(String title, String body, String primaryButtonText, String secondaryButtonText) {
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(primaryButtonText, "primaryButtonText");
        Preconditions3.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
        this.iconResId = R.raw.ani_shield;
        this.title = title;
        this.body = body;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true, and any object that is not a
        // ManageSubscriptionDialogModel, null included, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManageSubscriptionDialogModel)) {
            return false;
        }
        ManageSubscriptionDialogModel manageSubscriptionDialogModel = (ManageSubscriptionDialogModel) obj;
        // Compares the int icon first, then the four strings in declaration order, stopping at the
        // first mismatch.
        if (this.iconResId != manageSubscriptionDialogModel.iconResId) {
            return false;
        }
        if (!Preconditions3.areEqual(this.title, manageSubscriptionDialogModel.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.body, manageSubscriptionDialogModel.body)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.primaryButtonText, manageSubscriptionDialogModel.primaryButtonText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.secondaryButtonText, manageSubscriptionDialogModel.secondaryButtonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from iconResId's hash times 31 and folds in title, body and primaryButtonText
        // through HashCodeHelper.mix with factor 31. It then adds secondaryButtonText's hash last.
        return this.secondaryButtonText.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(Integer.hashCode(this.iconResId) * 31, 31, this.title), 31, this.body), 31, this.primaryButtonText);
    }

    @Override
    public final String toString() {
        // Appends name=value pairs in field order. StringBuilderUtils.finish receives the last
        // value and the closing parenthesis.
        StringBuilder sb = new StringBuilder("ManageSubscriptionDialogViewModel(iconResId=");
        sb.append(this.iconResId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", primaryButtonText=");
        sb.append(this.primaryButtonText);
        sb.append(", secondaryButtonText=");
        return StringBuilderUtils.finish(sb, this.secondaryButtonText, ")");
    }
}
