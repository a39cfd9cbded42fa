package unnamed;

import java.util.Date;

/**
 * The fuel rewards app-level token as FuelRewardsRepositoryImpl reads it (written from its calls:
 * the Impl's AuthToken, a name that holds another class here): the access token sent with each
 * call and its expiry date, which getValidToken compares with now.
 */
public final class FuelRewardsAuthToken {
    public final String accessToken;
    public final Date expirationDate;

    public FuelRewardsAuthToken(String accessToken, Date expirationDate) {
        this.accessToken = accessToken;
        this.expirationDate = expirationDate;
    }
}
