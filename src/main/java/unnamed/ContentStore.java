/*
 * Contract for holding a car wash profile entity, a subscription access code entity and a list of
 * loyalty entries. Each has a getter and a setter, alongside clear and refresh.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ContentStore {
    void clear();

    AisUserProfileRemoteEntity getCarWash();

    AisAccessCodeEntity getSubscription();

    List<LoyaltyEntry> getTransactions();

    void refresh();

    void setCarWash(AisUserProfileRemoteEntity loyaltyDetailsDto);

    void setTransactions(ArrayList arrayList);

    void setSubscription(AisAccessCodeEntity aisAccessCodeEntity);
}
