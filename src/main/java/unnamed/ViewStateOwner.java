/*
 * Contract for a holder of fuel-rewards status details that can also render a given details state.
 */
package unnamed;

public interface ViewStateOwner {
   FuelRewardsProfileViewModel getStatusDetails();

   void showStatus(FuelRewardsDetailsState fuelRewardsDetailsState);
}
