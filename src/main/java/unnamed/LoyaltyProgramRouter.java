package unnamed;

/**
 * The screens LoyaltyProgramNavigator opens for its presenter.
 */
public interface LoyaltyProgramRouter {
    void goToLoyaltyProgramLinkError(LoyaltyProgramLinkErrorParams data);

    void goToSomethingWentWrong();
}
