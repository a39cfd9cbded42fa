package unnamed;

/**
 * Immutable text model for a subscription pop-up dialog. All four strings must be non-null, and
 * isDismissible is always false. equals, hashCode and toString cover the four strings plus the
 * flag.
 */
public final class SubscriptionPopUpDialogViewModel {

    public final String title;
    public final String body;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final boolean isDismissible;

    public SubscriptionPopUpDialogViewModel(String title, String body, String primaryButtonText, String secondaryButtonText) {
        // Each check rejects a null argument at construction, which lets hashCode call
        // title.hashCode() without a null guard.
        Preconditions3.checkNotNull(title, "title");
        Preconditions3.checkNotNull(body, "body");
        Preconditions3.checkNotNull(primaryButtonText, "primaryButtonText");
        Preconditions3.checkNotNull(secondaryButtonText, "secondaryButtonText");
        this.title = title;
        this.body = body;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.isDismissible = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionPopUpDialogViewModel)) {
            return false;
        }
        SubscriptionPopUpDialogViewModel subscriptionPopUpDialogViewModel = (SubscriptionPopUpDialogViewModel) obj;
        if (!Preconditions3.areEqual(this.title, subscriptionPopUpDialogViewModel.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.body, subscriptionPopUpDialogViewModel.body)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.primaryButtonText, subscriptionPopUpDialogViewModel.primaryButtonText)) {
            return false;
        }
        // The last step requires both secondaryButtonText and the dismissible flag to match.
        if (Preconditions3.areEqual(this.secondaryButtonText, subscriptionPopUpDialogViewModel.secondaryButtonText) && this.isDismissible == subscriptionPopUpDialogViewModel.isDismissible) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // title.hashCode() * 31 is folded with body, primaryButtonText and secondaryButtonText in
        // turn through HashCodeHelper.mix with multiplier 31, and the flag's Boolean hash is added
        // at the end.
        return Boolean.hashCode(this.isDismissible) + HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(this.title.hashCode() * 31, 31, this.body), 31, this.primaryButtonText), 31, this.secondaryButtonText);
    }

    @Override
    public final String toString() {
        // Produces text such as SubscriptionPopUpDialogViewModel(title=..., ...,
        // isDismissible=false).
        StringBuilder sb = new StringBuilder("SubscriptionPopUpDialogViewModel(title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", primaryButtonText=");
        sb.append(this.primaryButtonText);
        sb.append(", secondaryButtonText=");
        sb.append(this.secondaryButtonText);
        sb.append(", isDismissible=");
        return HashListHelper.appendBoolAndString(sb, this.isDismissible, ")");
    }
}
