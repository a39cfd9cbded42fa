/*
 * Screen fragment that, on each start, hands the stored config state and the current ConfigToggle
 * setting to the view's showErrorDialog, and navigates back on close.
 */
package unnamed;

public final class ProfileScopedFragment extends BaseRouterFragment<ErrorScreenNavigator> {
    public final SomethingWentWrongView settingsStore;
    public final NavigationController navigationController;

    public ProfileScopedFragment(
            SomethingWentWrongView settingsStore,
            NavigationController navigationController,
            ErrorScreenNavigator navigator,
            SelectBuilder viewModelFactory) {
        super(navigator, viewModelFactory);
        this.settingsStore = settingsStore;
        this.navigationController = navigationController;
    }

    @Override
    public final void onStart() {
        ProfileScopedFragment fragment = this;

        SomethingWentWrongView settingsStore = fragment.settingsStore;
        ConfigState currentConfig = settingsStore.getConfigState();

        // With no stored state a default config is used, so showErrorDialog always receives a non-null
        // current value.
        if (currentConfig == null) {
            currentConfig = new ConfigState(false, 0, 0, 0, 15);
        }

        // ConfigToggle comes from the fragment's own scope when it is a ScopeHolder2, otherwise
        // from Koin's root scope, with no qualifier or parameters.
        ConfigToggle configToggle = (ConfigToggle) ((Object) fragment instanceof ScopeHolder2
                ? ((ScopeHolder2) (Object) fragment).getScope()
                : fragment.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(ConfigToggle.class), null, null);

        // Read on every start, so a toggle change is picked up the next time the fragment starts.
        boolean newConfig = configToggle.isEnabled();
        settingsStore.showErrorDialog(
                currentConfig,
                newConfig
        );
    }

    public final void onCloseClick() {
        // Back navigation is left entirely to the injected controller.
        this.navigationController.navigateBack();
    }
}
