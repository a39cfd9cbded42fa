/*
 * Immutable header value with a required title and an optional subtitle, compared and hashed by
 * both fields.
 */
package unnamed;

public final class PaymentsReceiptListHeaderViewModel {
    public final String title;
    public final String subtitle;

    public PaymentsReceiptListHeaderViewModel(String title, String subtitle) {
        // Only the title is null-checked; a null subtitle is allowed and handled by equals,
        // hashCode and toString.
        Preconditions3.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentsReceiptListHeaderViewModel)) {
            return false;
        }
        PaymentsReceiptListHeaderViewModel other = (PaymentsReceiptListHeaderViewModel) obj;
        if (!Preconditions3.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null subtitle counts as 0, so for title "A" with no subtitle the hash is
        // "A".hashCode() * 31.
        return this.title.hashCode() * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // With title "Receipts" and no subtitle this prints
        // USPaymentsReceiptListHeaderViewModel(title=Receipts, subtitle=null).
        sb.append("USPaymentsReceiptListHeaderViewModel(title=").append(this.title).append(", subtitle=").append(this.subtitle);
        sb.append(')');
        return sb.toString();
    }
}
