/*
 * Holds the web page URL used to attach a BIM payment. Equality and hash depend only on the URL,
 * which the constructor rejects when it is null.
 */
package unnamed;

public final class AttachBimPaymentWebPage {
    public final String url;

    public AttachBimPaymentWebPage(String url) {
        // Rejecting null here is what lets hashCode call url.hashCode() without a null check.
        Preconditions3.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachBimPaymentWebPage)) {
            return false;
        }
        return Preconditions3.areEqual(this.url, ((AttachBimPaymentWebPage) obj).url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("USPaymentsAttachBimPaymentWebViewViewModel(url="), this.url, ")");
    }
}
