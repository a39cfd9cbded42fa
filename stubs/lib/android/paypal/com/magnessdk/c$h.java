// Stand-in for PayPal Magnes (not served by any registry): only the members this app calls; nothing is collected or sent.
package lib.android.paypal.com.magnessdk;

/** Request kinds and addresses. */
public final class c$h {
    private c$h() {
    }

    public enum b {
        GET,
        POST
    }

    public enum d {
        /** No network here: the address is never contacted. */
        PRODUCTION_JSON_URL("https://127.0.0.1/");

        private final String url;

        d(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return url;
        }
    }
}
