package unnamed;

import com.telnono.fireblade.data.model.airmiles.AirmilesTokenStatusEntity;

import java.util.ArrayList;

/**
 * Holds Airmiles tokens; findToken looks a token up by its one-time token string.
 */
public interface AirmilesTokenStore {

    void save(AirmilesToken token);

    void clear();

    AirmilesToken findToken(String oneTimeToken);

    void setCount(int count);

    void setTokens(ArrayList tokens);

    AirmilesTokenStatusEntity getTokenStatus();

    AirmilesToken getToken();
}
