package unnamed;

import com.telnono.fireblade.data.model.airmiles.AirmilesTokenStatusEntity;

import java.util.ArrayList;

/**
 * Holds Airmiles tokens (AirmilesTokenStore, the store the encrypted preferences keep);
 * findByUserId looks a token up by its SSO user, findActiveToken answers the selected one.
 */
public interface AirmilesTokenDataSource {

    void saveToken(AirmilesToken token);

    void clear();

    AirmilesToken findByUserId(String ssoUserId);

    void saveStatus(int status);

    void saveTokens(ArrayList<AirmilesToken> tokens);

    AirmilesTokenStatusEntity getStatus();

    AirmilesToken findActiveToken();
}
