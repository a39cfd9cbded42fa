package unnamed;

/**
 * The API key and headers of the loyalty profile update's request (LoyaltyRemoteDataSource); a single shared instance.
 */
public final class ProfileUpdateMapper extends AuthorizedRequestHeaders<ProfileUpdateRequest> {
    public static final ProfileUpdateMapper INSTANCE = new ProfileUpdateMapper();
}
