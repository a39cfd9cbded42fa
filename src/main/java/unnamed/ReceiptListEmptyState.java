/*
 * Value holder for the title and body of an empty receipt list, with equality, hashing and text
 * built from both fields. title is passed to checkParameterIsNotNull, while body is stored
 * unchecked and may be null. That is why hashCode calls title.hashCode directly but maps a null
 * body to 0.
 */
package unnamed;

public final class ReceiptListEmptyState {

    public final String title;
    public final String body;

    public ReceiptListEmptyState(final String title, final String body) {
        Preconditions3.checkParameterIsNotNull(title, "title");
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceiptListEmptyState)) {
            return false;
        }
        ReceiptListEmptyState uSPaymentsReceiptListEmptyViewModel = (ReceiptListEmptyState) o;
        return Preconditions3.areEqual(title, uSPaymentsReceiptListEmptyViewModel.title) && Preconditions3.areEqual(body, uSPaymentsReceiptListEmptyViewModel.body);
    }

    @Override
    public final int hashCode() {
        // For title "a" and a null body, the hash is 97 * 31 + 0 = 3007.
        return title.hashCode() * 31 + (body != null ? body.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("USPaymentsReceiptListEmptyViewModel(title=").append(title).append(", body="), body, ")");
    }
}
