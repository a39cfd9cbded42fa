package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

/**
 * The screens AppNavigator7 opens for its presenter.
 */
public interface NavigationTarget2 {
    void openLoyaltyProgram(LoyaltyProgramType type);
}
