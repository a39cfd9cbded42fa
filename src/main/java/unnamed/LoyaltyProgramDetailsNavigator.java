package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

/**
 * The screens LoyaltyDetailsNavigator opens for its presenter.
 */
public interface LoyaltyProgramDetailsNavigator {
    void openLoyaltyProgram(LoyaltyProgramType type);
}
