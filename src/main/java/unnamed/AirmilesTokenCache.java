package unnamed;

import com.telnono.fireblade.data.model.airmiles.AirmilesTokenStatusEntity;

/**
 * The Air Miles memory cache in front of the stores (AirmilesTokenRepositoryImpl's tokenStore): the
 * token, its status, the first-time status and the card state. evictRemote drops what was fetched (the
 * card state), evictAll everything. Declared nowhere: written from the repository's calls.
 */
public final class AirmilesTokenCache {
    public AirmilesToken token;
    public AirmilesTokenStatusEntity tokenStatus;
    public FirstTimeStatusEntity firstTimeStatus;
    public AirmilesProfileMemoryEntity cardState;

    public AirmilesToken getToken() {
        return token;
    }

    public void putToken(AirmilesToken token) {
        this.token = token;
    }

    public AirmilesTokenStatusEntity readTokenStatus() {
        return tokenStatus;
    }

    public void putTokenStatus(AirmilesTokenStatusEntity status) {
        this.tokenStatus = status;
    }

    public FirstTimeStatusEntity getFirstTimeStatus() {
        return firstTimeStatus;
    }

    public void putFirstTimeStatus(FirstTimeStatusEntity status) {
        this.firstTimeStatus = status;
    }

    public AirmilesProfileMemoryEntity getCardState() {
        return cardState;
    }

    public void putCardState(AirmilesProfileMemoryEntity cardState) {
        this.cardState = cardState;
    }

    public void evictAll() {
        token = null;
        tokenStatus = null;
        firstTimeStatus = null;
        cardState = null;
    }

    public void evictRemote() {
        cardState = null;
    }
}
