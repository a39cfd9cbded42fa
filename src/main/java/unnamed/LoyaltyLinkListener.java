package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

/** Hears the result of reading a loyalty program's id from a deep link (LoyaltyLinkHandler). */
public interface LoyaltyLinkListener {
    void onLinkFound(String code, LoyaltyProgramType loyaltyProgramType);

    void onLinkNotFound();
}
