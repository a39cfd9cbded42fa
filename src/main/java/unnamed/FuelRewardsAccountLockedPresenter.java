package unnamed;

/**
 * Presenter of the Fuel Rewards locked-account dialog: the link opens the account page, the OK
 * button closes the screen.
 */
public final class FuelRewardsAccountLockedPresenter extends BasePresenter<FuelRewardsAccountLockedViewTranslator> {
    public final FuelRewardsAccountLockedViewTranslator callback;

    public FuelRewardsAccountLockedPresenter(FuelRewardsAccountLockedViewTranslator callback, ScreenNavigator router, SelectBuilder builder) {
        super(router, builder);
        this.callback = callback;
    }

    public final void openAccountLockedLink() {
        callback.openAccountLockedLink();
    }

    public final void onContinue() {
        callback.finish();
    }
}
