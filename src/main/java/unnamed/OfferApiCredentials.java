package unnamed;

/**
 * The offers bank's credentials that OfferSearchRepository sends (declared nowhere in the sources):
 * placeholders, as the other back ends' keys in this build.
 */
public final class OfferApiCredentials {
    public static final String BASIC_AUTH = "YOUR_BASIC_AUTH";
    public static final String API_KEY = "YOUR_API_KEY";

    private OfferApiCredentials() {
    }
}
