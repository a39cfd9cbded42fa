/*
 * Presents the profile tab: it loads the tab's rows whenever the tab is shown or resumed while
 * visible, checks whether a two-factor banner is due, and turns each row press into an event on
 * sessionListener followed by a router navigation. Help, FAQ and live chat pages are opened from
 * the lazily loaded static configuration, and EV users get an EV help URL when one is set. The car
 * wash row either opens the car wash directly or shows a pop-up built from resource strings.
 * Koin's root scope supplies the settings store, strings and preferences store on demand.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar;
import com.telnono.b2c.designsystem.webnavigator.HttpMethod;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.profile.ProfileItemSelection;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;
import com.telnono.navigation.generated.RouteResolver;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class ProfileHelpPresenter extends BaseRouterFragment<ProfileNavigator> {

    public List<ProfileItemViewModel> profileItems;

    public boolean itemsLoaded;

    public final ProfileTabViewTranslator profileTabViewTranslator;

    public final UseCase sessionManagerSource;

    public final ProfileItemsLoader getProfileItemsUseCase;

    public final SessionEventsSource getSmsChallengeContainerUseCase;

    public final UseCase profileDataSource;

    public final ConfigRepository configRepository;

    public final UseCase analyticsTracker;

    public final BooleanFlagAdapter featureToggles;

    public final BaseUseCase networkMonitor;

    public final ProfileTabAnalytics sessionListener;

    /**
     * Resolved from Koin's root scope on first getValue, with SYNCHRONIZED mode; onHelpClicked is
     * the only reader.
     */
    public final LazyValue settingsStore;

    public final LazyValue staticConfiguration;

    public final LazyValue lazyDependency;

    // sessionManagerSource, profileDataSource and analyticsTracker are held as UseCase: their types are
    // declared nowhere or by another version (AvailabilityRequestHandler, listed); nothing here runs them.
    public PromptSms2faState prompt2faState;

    /**
     * Starts true so the first onResume loads the rows before any visibility change is reported.
     */
    public boolean visible;

    public ProfileHelpPresenter(ProfileTabViewTranslator profileTabViewTranslator, UseCase sessionManagerSource, ProfileItemsLoader getProfileItemsUseCase, SessionEventsSource getSmsChallengeContainerUseCase, UseCase profileDataSource, ConfigRepository configRepository, UseCase analyticsTracker, BooleanFlagAdapter featureToggles, BaseUseCase networkMonitor, ProfileTabAnalytics sessionListener, ProfileNavigator profileNavigator, ErrorReporter errorReporter) {
        super(profileNavigator, errorReporter);
        this.profileTabViewTranslator = profileTabViewTranslator;
        this.sessionManagerSource = sessionManagerSource;
        this.getProfileItemsUseCase = getProfileItemsUseCase;
        this.getSmsChallengeContainerUseCase = getSmsChallengeContainerUseCase;
        this.profileDataSource = profileDataSource;
        this.configRepository = configRepository;
        this.analyticsTracker = analyticsTracker;
        this.featureToggles = featureToggles;
        this.networkMonitor = networkMonitor;
        this.sessionListener = sessionListener;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.settingsStore = LazyFactory.create(lazyThreadSafetyMode, (ResultSupplier<Object>) () -> getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null));
        this.staticConfiguration = LazyFactory.create(lazyThreadSafetyMode, new StaticConfigInitializer(this));
        // Its initializer (DependencyInitializer) is declared nowhere and names no type; nothing reads it.
        this.lazyDependency = LazyFactory.create(lazyThreadSafetyMode, (ResultSupplier<Object>) () -> null);
        this.prompt2faState = PromptSms2faState.NOT_CHECKED;
        this.visible = true;
    }

    @Override
    public final void onVisibilityChanged(boolean hidden) {
        // Only showing the tab reloads: hidden=false makes visible true, stops the tracker and
        // starts loading, while hidden=true just records the state.
        boolean isVisible = !hidden;
        this.visible = isVisible;
        if (isVisible) {
            sessionListener.onStop();
            invoker.execute(getProfileItemsUseCase, new ProfileItemsCallback(this));
        }
    }

    public final void checkPrompt2fa() {
        // The state changes only when the answer arrives, so each call made before then starts
        // another query.
        if (prompt2faState == PromptSms2faState.NOT_CHECKED) {
            // The other version's answer (ActionLambda2's 2, another presenter's prompt) is this version's SMS
            // banner check: a true answer means the prompt is due, as PaymentMethodsPresenter takes it.
            // A due prompt shows the tab's 2FA banner (the translator's showNewBadge, as the other version showed its prompt).
            invoker.execute(getSmsChallengeContainerUseCase, (ValueCallback3<Object, Object>) result -> {
                // A Success whose data is Boolean.TRUE gives NEED_TO_SHOW; Success with false or
                // null data, and any result that is not a Success, give DISMISSED, so a failed
                // check is not retried.
                prompt2faState = result instanceof Success && Boolean.TRUE.equals(((Success) result).data) ? PromptSms2faState.NEED_TO_SHOW : PromptSms2faState.DISMISSED;
                if (prompt2faState == PromptSms2faState.NEED_TO_SHOW) {
                    profileTabViewTranslator.showNewBadge();
                }
                return UnitValue.INSTANCE;
            });
        }
    }

    @Override
    public final void onResume() {
        // Mirrors onVisibilityChanged, so returning to a visible tab reloads the rows and a hidden
        // one does nothing.
        if (this.visible) {
            sessionListener.onStop();
            invoker.execute(getProfileItemsUseCase, new ProfileItemsCallback(this));
        }
    }

    @Override
    public final void onDestroyView() {
        invoker.cancel();
    }

    /**
     * The first call runs StaticConfigInitializer; later calls return the same value.
     */
    public final StaticConfigurationContract getStaticConfiguration() {
        return (StaticConfigurationContract) this.staticConfiguration.getValue();
    }

    public final void onHelpClicked() {
        boolean loggedIn = profileTabViewTranslator.isLoggedIn();
        ProfileNavigator currentView = this.router;
        if (loggedIn) {
            String value = ProfileItemSelection.HELP.getValue();
            sessionListener.logEvent(value);
            ProfileNavigator profileView = currentView;
            String helpCenterUrl;
            // An EV user whose EV help URL is null falls back to the general help URL; everyone
            // else always gets the general one.
            if (((SettingsStore) this.settingsStore.getValue()).isEvUser()) {
                helpCenterUrl = getStaticConfiguration().getGeneralSettings().getEvHelpCenterUrl();
                if (helpCenterUrl == null) {
                    helpCenterUrl = getStaticConfiguration().getGeneralSettings().getHelpCenterUrl();
                }
            } else {
                helpCenterUrl = getStaticConfiguration().getGeneralSettings().getHelpCenterUrl();
            }
            // Same page settings as navigateToFAQs and openLiveChat; only the URL differs.
            profileView.goToHelp(new HttpParams(helpCenterUrl, HttpMethod.GET, ShellWebNavigationBar.NavigationOption.CLOSE, false, false, null, 120));
            return;
        }
        // A logged-out user logs no help event and is sent to the login route with a standard
        // launch.
        currentView.goToScreen(RouteResolver.INSTANCE.goToLoginScreen(), LaunchMode.STANDARD, null, null, null);
    }

    // The rows' presses (ProfileFragment calls them; their bodies are in no source): each tracks the
    // row's selection, as onHelpClicked does, and opens the row's screen through ProfileNavigator.
    private void track(ProfileItemSelection selection) {
        sessionListener.logEvent(selection.getValue());
    }

    /**
     * Each navigate method logs its selection before navigating, so the event is recorded even if
     * navigation then fails.
     */
    public final void navigateToMyAccount() {
        track(ProfileItemSelection.MY_ACCOUNT);
        router.goToEditProfile();
    }

    public final void navigateToPaymentMethods() {
        track(ProfileItemSelection.PAYMENT_METHODS);
        router.goToPaymentMethods();
    }

    public final void navigateToLoyaltyPrograms() {
        track(ProfileItemSelection.LOYALTY_PROGRAMS);
        router.goToLoyaltyProgramsOverview();
    }

    public final void navigateForCarWashCodes() {
        track(ProfileItemSelection.CAR_WASH_CODES);
        router.goToCarWashCodes();
    }

    public final void navigateToReceipts() {
        track(ProfileItemSelection.RECEIPTS);
        router.goToReceipts();
    }

    public final void navigateToTransactions() {
        track(ProfileItemSelection.TRANSACTIONS_AND_RECEIPTS);
        router.goToNewTransactions();
    }

    public final void navigateToSettings() {
        track(ProfileItemSelection.SETTINGS);
        router.goToSettings();
    }

    public final void navigateToAppTour() {
        track(ProfileItemSelection.APP_TOUR);
        router.goToAppTour();
    }

    public final void navigateToLegal() {
        track(ProfileItemSelection.LEGAL);
        router.goToLegal();
    }

    public final void navigateToEGiftCards() {
        track(ProfileItemSelection.E_GIFT_CARDS);
        router.goToEGiftCard();
    }

    public final void navigateToFAQs() {
        track(ProfileItemSelection.EV_FAQ);
        // The EV FAQ URL is passed as returned, with no fallback of the kind onHelpClicked uses.
        router.goToEvFaqs(new HttpParams(getStaticConfiguration().getGeneralSettings().getEvFaqsUrl(), HttpMethod.GET, ShellWebNavigationBar.NavigationOption.CLOSE, false, false, null, 120));
    }

    public final void activateCarWashCampaign() {
        track(ProfileItemSelection.CAR_WASH);
        // The car wash access pop-up (ActionInvoker's kind 3, of another version): shown until "do not show again"
        // stored its skip flag (PreferencesRepository.getStoredMode); then the row opens the car wash at once.
        if (Boolean.TRUE.equals(ResultMapper.getOrNull(carWashPopUpStore().getStoredMode()))) {
            router.goToCarWash();
            return;
        }
        // The string resolver is fetched from the root scope on every call rather than held in a
        // field.
        StringResolver strings = getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(StringResolver.class), null, null);
        // The OK and No labels go to the sticky buttons, with the OK button in the teal style.
        StickyButtonsViewModel buttons = new StickyButtonsViewModel(strings.getString(R.string.ev_profile_access_carwash_popup_button_ok), ShellPrimaryButton.ButtonType.TEAL, false, false, strings.getString(R.string.ev_profile_access_carwash_popup_button_no), null, null, false, 492);
        // Title, description and the "do not show again" text link label all come from resource
        // strings.
        ShellDialogViewModel popUp = new ShellDialogViewModel(strings.getString(R.string.ev_profile_access_carwash_popup_title), strings.getString(R.string.ev_profile_access_carwash_popup_description), null, 0, 0, true, 0, false, null, strings.getString(R.string.ev_profile_access_carwash_popup_not_show_again), buttons, false, true, false, false);
        // The dialog's text link runs the model's click action (the tab's openLink answer is never called).
        popUp.setOnTextLinkClick(() -> {
            onDoNotShowAgainClicked();
            return kotlin.Unit.INSTANCE;
        });
        profileTabViewTranslator.showDialog(popUp);
    }

    /**
     * Fetched fresh from the root scope each time, for both the read in activateCarWashCampaign
     * and the write in onDoNotShowAgainClicked.
     */
    private PreferencesRepository carWashPopUpStore() {
        return getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PreferencesRepository.class), null, null);
    }

    public final void navigateToTutorials() {
        track(ProfileItemSelection.TUTORIALS);
        router.goToTutorialVideos();
    }

    /** The tracker's onStart is the Live Chat click. */
    public final void openLiveChat() {
        // Uses the general help center URL even for EV users, unlike onHelpClicked.
        sessionListener.onStart();
        router.goToLiveChat(new HttpParams(getStaticConfiguration().getGeneralSettings().getHelpCenterUrl(), HttpMethod.GET, ShellWebNavigationBar.NavigationOption.CLOSE, false, false, null, 120));
    }

    /** The 2FA banner's primary button ("Learn more"): the two-factor information. */
    public final void navigateFromBanner() {
        // Leaves prompt2faState as it is, so the banner state only changes through checkPrompt2fa
        // or logout.
        sessionListener.setEnabled(true);
        router.goToTwoFactorInfo();
    }

    /** The 2FA banner's secondary button ("Dismiss"): the banner hides. */
    public final void logout() {
        // Setting DISMISSED keeps checkPrompt2fa from querying again for the rest of this
        // presenter's life.
        sessionListener.setEnabled(false);
        prompt2faState = PromptSms2faState.DISMISSED;
        profileTabViewTranslator.hideNewBadge();
    }

    // The car wash pop-up's buttons and its view, as the tracker names them (showMessage is the
    // pop-up's button, onCancel its screen); "do not show again" stores the skip flag.
    public final void onDoNotShowAgainClicked() {
        sessionListener.showMessage("Do not show again");
        // The event is logged before the preferences store's removeAll runs.
        carWashPopUpStore().removeAll();
    }

    public final void onDiscardClicked() {
        // Only logs; it neither navigates nor changes any stored value.
        sessionListener.showMessage("Discard");
    }

    public final void onOkGotItClicked() {
        sessionListener.showMessage("Ok, got it");
        // Logs before opening the car wash, the same order the navigate methods use.
        router.goToCarWash();
    }

    public final void logScreenView() {
        // The screen view is reported through the tracker's onCancel.
        sessionListener.onCancel();
    }
}
