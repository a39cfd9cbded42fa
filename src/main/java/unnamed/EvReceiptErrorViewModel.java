/*
 * Immutable error-screen content: a title, body text and an int resource id, with value equality,
 * hash and text over all three.
 */
package unnamed;

public final class EvReceiptErrorViewModel {
    public final String title;
    public final String body;
    public final int resId;

    /**
     * Only the two strings are checked; resId is a primitive and takes any int, including 0.
     */
    public EvReceiptErrorViewModel(String title, String body, int resId) {
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvReceiptErrorViewModel)) {
            return false;
        }
        EvReceiptErrorViewModel evReceiptErrorViewModel = (EvReceiptErrorViewModel) obj;
        if (!Preconditions3.areEqual(this.title, evReceiptErrorViewModel.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.body, evReceiptErrorViewModel.body)) {
            return false;
        }
        // resId is compared by value as a primitive, after both strings.
        if (this.resId != evReceiptErrorViewModel.resId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns resId itself, so it is added raw to the mixed title and body
        // hash; for example, resId 7 adds exactly 7.
        return Integer.hashCode(this.resId) + HashCodeHelper.mix(this.title.hashCode() * 31, 31, this.body);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EvReceiptErrorViewModel(title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", resId=");
        return StringBuilderUtils.appendAndBuild(sb, this.resId, ")");
    }
}
