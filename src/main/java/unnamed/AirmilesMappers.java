package unnamed;

import com.telnono.fireblade.data.model.airmiles.AirmilesTokenStatusEntity;
import com.telnono.fireblade.domain.model.airmiles.AirmilesTokenStatus;

/**
 * AirmilesTokenRepositoryImpl's mappers between the stored Air Miles entities and what it answers.
 * Declared nowhere: written from the repository's calls.
 */
public final class AirmilesMappers {
    private AirmilesMappers() {
    }

    public static AirmilesAuthToken toAuthToken(AirmilesToken token) {
        return new AirmilesAuthToken(token.getTtl(), token.getSsoUserId(), token.getAccessToken(), token.getRefreshToken(), token.getTokenType());
    }

    /** The card state's collector number is the Air Miles card number (both SetupResult values); its balances. */
    public static SetupResult toSetupResult(AirmilesProfileMemoryEntity cardState) {
        return new SetupResult(cardState.cardNumber, cardState.cardNumber, cardState.cashBalance, cardState.dreamBalance);
    }

    public static AirmilesTokenStatusEntity toEntity(AirmilesTokenStatus status) {
        return AirmilesTokenStatusEntity.valueOf(status.name());
    }
}
