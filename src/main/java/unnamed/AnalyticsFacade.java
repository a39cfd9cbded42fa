/*
 * Routes the app's analytics calls to several back ends: an SDK wrapper, an event callback, an
 * interaction service, and the Adobe MobileCore and Identity APIs. Each dependency is resolved
 * from Koin through a synchronized lazy value, so nothing is looked up until it is first used.
 * Screen tracking, state tracking and initialization first load the current user data through a
 * use-case invoker, then run an action with it; a failed load still runs the action, with default
 * prospect data. buildUserProperties turns that user data, the country, the local time and the
 * shared mcvid into a fixed set of shellapp_ parameters.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.app.Application;

import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.MobileCore;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.interactor.analytics.AnalyticsUserStatus;
import com.telnono.fireblade.presentation.analytics.AnalyticsAuthenticationState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsFacade implements AnalyticsClient, KoinComponent {
    /**
     * Static, so it is shared by every facade instance. It is copied into each user-property map
     * as shellapp_mcvid and is null until something assigns it.
     */
    public static String mcvid;
    /**
     * Static, so the build config is resolved once per class rather than once per facade.
     */
    public static final LazyValue<ShellBuildConfigContract> buildConfigLazy;
    public final LazyValue eventTrackerLazy;
    public final LazyValue trackerLazy;
    public final LazyValue sdkLazy;
    public final LazyValue countryLazy;
    public final LazyValue dispatcherLazy;
    public final LazyValue schedulerLazy;

    static {
        // The static initializer has no facade instance to act as the KoinComponent, so this
        // holder supplies the global Koin context instead.
        final KoinScopeHolder koinScopeHolder = new KoinScopeHolder();
        final class BuildConfigLookup extends Lambda implements ResultSupplier {
            public BuildConfigLookup() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = (KoinComponent) koinScopeHolder;
                // A component that carries its own scope resolves from that scope; any other
                // component falls back to the root scope of its Koin instance, with no qualifier
                // and no parameters.
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.classOf(ShellBuildConfigContract.class), null, null);
            }
        }
        // SYNCHRONIZED mode runs the lookup at most once, even when several threads read the value
        // for the first time together.
        buildConfigLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigLookup());
    }

    /**
     * Each lookup receives this facade, so it resolves through getKoin, which returns the global
     * context; construction itself touches no dependency.
     */
    public AnalyticsFacade() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.eventTrackerLazy = LazyFactory.create(lazyThreadSafetyMode, new AnalyticsServiceLookup(this));
        this.trackerLazy = LazyFactory.create(lazyThreadSafetyMode, new EventCallbackLookup(this));
        this.sdkLazy = LazyFactory.create(lazyThreadSafetyMode, new AnalyticsSdkLookup(this));
        this.countryLazy = LazyFactory.create(lazyThreadSafetyMode, new CountryProviderLookup(this));
        this.dispatcherLazy = LazyFactory.create(lazyThreadSafetyMode, new DispatcherLookup(this));
        this.schedulerLazy = LazyFactory.create(lazyThreadSafetyMode, new SchedulerLookup(this));
    }

    /**
     * Static, but it takes the facade to read its lazily resolved country provider; reading it
     * here triggers the provider lookup if no earlier call has done so.
     */
    public static final Map buildUserProperties(AnalyticsFacade analyticsFacade, AnalyticsUserData analyticsUserData) {
        AnalyticsParam analyticsParam = new AnalyticsParam("shellapp_usertype", analyticsUserData.userType.getType());
        AnalyticsParam analyticsParam2 = new AnalyticsParam("shellapp_status", analyticsUserData.status.getStatus());
        AnalyticsParam analyticsParam3 = new AnalyticsParam("shellapp_platform", "US-CA app");
        AnalyticsParam analyticsParam4 = new AnalyticsParam("shellapp_user_country", ((CountryProvider) analyticsFacade.countryLazy.getValue()).getCountry());
        String userId = analyticsUserData.userId;
        // A null or empty id, for example "", is reported as "No Data" rather than left blank.
        if (userId == null || userId.length() == 0) {
            userId = "No Data";
        }
        AnalyticsParam analyticsParam5 = new AnalyticsParam("shellapp_user_id", userId);
        // The pattern yields an ISO-8601 style timestamp with the UTC offset written as +hh:mm, or
        // as Z at zero offset. Locale.UK keeps the digits and fields the same whatever the device
        // locale is.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss".concat("XXX"), Locale.UK);
        // The formatter uses the device's default zone, so the timestamp is local time together
        // with that zone's offset.
        dateFormat.setTimeZone(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
        AnalyticsParam analyticsParam6 = new AnalyticsParam("shellapp_timestamp", dateFormat.format(new Date()));
        // broadlog_id is always the literal string "Null"; fr_alt_id falls back to "Null" only
        // when the member id is empty.
        return AnalyticsParams2.of(analyticsParam, analyticsParam2, analyticsParam3, analyticsParam4, analyticsParam5, analyticsParam6, new AnalyticsParam("shellapp_mcvid", mcvid), new AnalyticsParam("shellapp_broadlog_id", "Null"), new AnalyticsParam("shellapp_fr_alt_id", analyticsUserData.fuelRewardsMemberId.length() != 0 ? analyticsUserData.fuelRewardsMemberId : "Null"));
    }

    @Override
    public void flush() {
        // Goes straight to MobileCore, bypassing the lazily resolved SDK.
        MobileCore.d();
    }

    @Override
    public void fetchDeepLink(String url, PaymentCallback callback) {
        Preconditions3.checkNotNullParameter(url, "url");
        // The Identity API appends visitor information to the URL asynchronously, and the wrapped
        // callback receives the decorated result.
        Identity.appendVisitorInfoForURL(url, new VisitorInfoCallback(callback));
    }

    @Override
    public void setTags(Set<String> tags) {
        Preconditions3.checkNotNullParameter(tags, "tags");
        getSdk().setTags(tags);
    }

    @Override
    public void setUserIdentity(String userId, AnalyticsAuthenticationState state) {
        Preconditions3.checkNotNullParameter(userId, "userId");
        Preconditions3.checkNotNullParameter(state, "state");
        // Sends the same user id under two identifier types, tagged with the authentication
        // state's type.
        Identity.syncIdentifiers(AnalyticsParams2.of(new AnalyticsParam("userid_sso_pcs", userId), new AnalyticsParam("userid_sso_aam", userId)), state.getType());
    }

    @Override
    public void trackState(final String state, final LinkedHashMap params) {
        Preconditions3.checkNotNullParameter(state, "state");
        // Tracking is deferred: the action runs only after user data has loaded, using the state
        // and params captured here.
        runWithUserData(new TrackStateAction(state, this, params));
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final AnalyticsSdk getSdk() {
        return (AnalyticsSdk) this.sdkLazy.getValue();
    }

    /**
     * The user-data request comes from schedulerLazy and the invoker from dispatcherLazy. The
     * wrapper calls the callback on both success and failure.
     */
    public final void runWithUserData(ValueCallback3<? super AnalyticsUserData, UnitValue> callback) {
        ((UseCaseInvoker) this.dispatcherLazy.getValue()).execute((UserDataRequest) this.schedulerLazy.getValue(), new AnalyticsUserDataCallback(callback));
    }

    @Override
    public String getSessionId() {
        return getSdk().getSessionId();
    }

    @Override
    public void pause() {
        getSdk().pause();
    }

    @Override
    public void resume() {
        getSdk().resume();
    }

    @Override
    public void trackEvent(String eventId, Map<String, String> params) {
        // Only params is checked for null; eventId is passed through unchecked.
        Preconditions3.checkNotNullParameter(params, "params");
        ((EventCallback) this.trackerLazy.getValue()).onEvent(eventId, params);
    }

    @Override
    public void trackInteraction(String page, String interactionType, Map<String, String> params) {
        ((AnalyticsService) this.eventTrackerLazy.getValue()).track(page, interactionType, params);
    }

    @Override
    public void setProperty(String property) {
        getSdk().setProperty(property);
    }

    @Override
    public void trackScreen(final String screenName, final LinkedHashMap params) {
        // Unlike trackState, screenName is not null-checked; the action runs once the user data
        // arrives.
        runWithUserData(new TrackScreenAction(screenName, this, params));
    }

    @Override
    public void setInstallId(String uuid) {
        Preconditions3.checkNotNullParameter(uuid, "uuid");
        getSdk().setInstallId(uuid);
    }

    @Override
    public void initialize(Application application) {
        Preconditions3.checkNotNullParameter(application, "application");
        // Registers the application with MobileCore before the deferred user-property send below
        // is queued.
        MobileCore.setApplication(application);
        final class UserPropertiesSender extends Lambda implements ValueCallback3 {
            public UserPropertiesSender() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                AnalyticsUserData analyticsUserData = (AnalyticsUserData) obj;
                Preconditions3.checkNotNullParameter(analyticsUserData, "analyticUserData");
                AnalyticsUserStatus loggedIn = AnalyticsUserStatus.LOGGED_IN;
                // Only a LOGGED_IN user gets "Homepage". Every other status, including the
                // PROSPECT fallback used when loading fails, gets "onboarding".
                String page = analyticsUserData.status == loggedIn ? "Homepage" : "onboarding";
                // Merges the standard user properties with the extra shellapp_cvp entry before
                // handing them to MobileCore.
                MobileCore.e(AnalyticsParams2.merge(buildUserProperties(AnalyticsFacade.this, analyticsUserData), CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_cvp", page))));
                return UnitValue.INSTANCE;
            }
        }
        // Runs asynchronously, so initialize returns before the user properties are sent.
        runWithUserData(new UserPropertiesSender());
    }

    @Override
    public void trackAction(String eventName) {
        Preconditions3.checkNotNullParameter(eventName, "eventName");
        getSdk().trackAction(eventName);
    }

    /**
     * Minimal KoinComponent whose only job is to expose the global Koin context.
     */
    public static final class KoinScopeHolder implements KoinComponent {
        @Override
        public final Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }
    }
}
