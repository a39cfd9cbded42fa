/*
 * Callback that shows a fuel rewards status view model, either alone or together with a message.
 */
package unnamed;

import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel;

public interface FuelRewardsStatusListener {
  void showStatus(FuelRewardsStatusViewModel state);

  void showStatusMessage(FuelRewardsStatusViewModel state, String message);
}
