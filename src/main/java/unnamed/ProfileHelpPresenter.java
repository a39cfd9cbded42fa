package unnamed;

import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar;
import com.telnono.b2c.designsystem.webnavigator.HttpMethod;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.profile.ProfileItemSelection;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * Presenter for the profile help tab. It reloads the profile items whenever the tab becomes
 * visible or resumes, and routes the help action.
 */
public final class ProfileHelpPresenter extends BaseRouterFragment<ProfileView> {

    public List<ProfileItemViewModel> profileItems;

    public boolean itemsLoaded;

    public final ProfileTabViewTranslator profileTabViewTranslator;

    public final SessionManagerSource sessionManagerSource;

    public final ProfileItemsLoader getProfileItemsUseCase;

    public final SmsChallengeUseCase getSmsChallengeContainerUseCase;

    public final ProfileDataSource profileDataSource;

    public final ConfigRepository configRepository;

    public final AvailabilityRequestHandler analyticsTracker;

    public final BooleanFlagAdapter featureToggles;

    public final BaseUseCase networkMonitor;

    public final SessionListener3 sessionListener;

    public final LazyValue settingsStore;

    public final LazyValue staticConfiguration;

    public final LazyValue lazyDependency;

    public PromptSms2faState prompt2faState;

    public boolean visible;

    public ProfileHelpPresenter(ProfileTabViewTranslator profileTabViewTranslator, SessionManagerSource sessionManagerSource, ProfileItemsLoader getProfileItemsUseCase, SmsChallengeUseCase getSmsChallengeContainerUseCase, ProfileDataSource profileDataSource, ConfigRepository configRepository, AvailabilityRequestHandler analyticsTracker, BooleanFlagAdapter featureToggles, BaseUseCase networkMonitor, SessionListener3 sessionListener, ProfileNavigator profileNavigator, ErrorReporter errorReporter) {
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
        // SYNCHRONIZED makes each initializer run at most once, even when several threads ask for
        // the value first.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.settingsStore = LazyFactory.create(lazyThreadSafetyMode, new SettingsStoreInitializer(this, 3));
        this.staticConfiguration = LazyFactory.create(lazyThreadSafetyMode, new StaticConfigInitializer(this, 3));
        this.lazyDependency = LazyFactory.create(lazyThreadSafetyMode, new DependencyInitializer(this, 2));
        // Starts as NOT_CHECKED so the first checkPrompt2fa call runs the SMS challenge use case.
        this.prompt2faState = PromptSms2faState.NOT_CHECKED;
        this.visible = true;
    }

    @Override
    public final void onViewVisibilityChanged(boolean hidden) {
        // The flag is kept so that onViewResumed skips reloading while the tab is hidden.
        boolean isVisible = !hidden;
        this.visible = isVisible;
        if (isVisible) {
            sessionListener.onStop();
            // Items are reloaded only when the tab is shown. Hiding it only updates the flag.
            invoker.execute(getProfileItemsUseCase, new UiResultCallback(this, 2));
        }
    }

    @Override
    public final void checkPrompt2fa() {
        // Only NOT_CHECKED starts the challenge lookup. Any other state makes repeat calls do
        // nothing.
        if (prompt2faState == PromptSms2faState.NOT_CHECKED) {
            invoker.execute(getSmsChallengeContainerUseCase, new ActionLambda2(this, 2));
        }
    }

    @Override
    public final void onViewResumed() {
        // A resume while the tab is hidden does not reload. Showing the tab later triggers the
        // load instead.
        if (this.visible) {
            sessionListener.onStop();
            invoker.execute(getProfileItemsUseCase, new UiResultCallback(this, 2));
        }
    }

    @Override
    public final void onViewDestroyed() {
        // Cancels whatever the invoker still has running once the view is gone.
        invoker.cancel();
    }

    public final StaticConfigurationContract getStaticConfiguration() {
        return (StaticConfigurationContract) this.staticConfiguration.getValue();
    }

    public final void onHelpClicked() {
        // A logged-out user is sent to login. No HELP event is logged in that case.
        boolean loggedIn = profileTabViewTranslator.isLoggedIn();
        BaseView currentView = this.view;
        if (loggedIn) {
            String value = ProfileItemSelection.HELP.getValue();
            sessionListener.logEvent(value);
            ProfileView profileView = (ProfileView) currentView;
            String str;
            // EV users get the EV help centre URL. If that URL is null, they fall back to the
            // general help URL that everyone else gets.
            if (((SettingsStore) this.settingsStore.getValue()).isEvUser()) {
                str = getStaticConfiguration().getGeneralSettings().getEvHelpCenterUrl();
                if (str == null) {
                    str = getStaticConfiguration().getGeneralSettings().getHelpCenterUrl();
                }
            } else {
                str = getStaticConfiguration().getGeneralSettings().getHelpCenterUrl();
            }
            profileView.goToHelp(new HttpParams(str, HttpMethod.GET, ShellWebNavigationBar.NavigationOption.CLOSE, false, false, null, 120));
            return;
        }
        ((ProfileView) currentView).showLogin();
    }
}
