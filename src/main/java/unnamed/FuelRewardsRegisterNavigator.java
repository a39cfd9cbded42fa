/*
 * Navigation calls for Fuel Rewards registration: show details, open login, dismiss.
 */
package unnamed;

/**
 * Navigator callback.
 */
public interface FuelRewardsRegisterNavigator extends Navigator2 {

    void showDetails(SizedValue errorType);

    void goToFuelRewardsLoginFromRegister(String value);

    void dismiss();
}
