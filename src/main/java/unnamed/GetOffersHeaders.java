package unnamed;

/**
 * The API key and headers of the offers' request (LoyaltyRemoteDataSource); a single shared instance.
 */
public final class GetOffersHeaders extends AuthorizedRequestHeaders<BaseSsoParams> {
    public static final GetOffersHeaders INSTANCE = new GetOffersHeaders();
}
