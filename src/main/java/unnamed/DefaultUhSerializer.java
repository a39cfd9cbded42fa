package unnamed;

/**
 * The API key and headers of the subscription consents' request (LoyaltyRemoteDataSource); a single shared instance.
 */
public final class DefaultUhSerializer extends AuthorizedRequestHeaders<BaseSsoParams> {
    public static final DefaultUhSerializer INSTANCE = new DefaultUhSerializer();
}
