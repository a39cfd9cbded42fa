/*
 * Callbacks for going back and for a loyalty program type being changed or selected.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

public interface LoyaltyProgramListener extends Navigator2 {
    void onBackClicked();

    void onProgramTypeChanged(LoyaltyProgramType loyaltyProgramType);

    void onProgramTypeSelected(LoyaltyProgramType loyaltyProgramType);
}
