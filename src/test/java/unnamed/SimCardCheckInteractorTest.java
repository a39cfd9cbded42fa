/*
 * Tests the splash decision of SimCardCheckInteractor by feeding it fakes for settings, build
 * config, terms, app config and users, then collecting the values it emits. The fields hold each
 * fake's answer, and the fakes read them at call time. A test changes only the fields it needs and
 * then calls run, which builds a new interactor each time. The stored market lives in prefs
 * through SettingsStore and so survives between runs within one test. locales records each locale
 * the interactor reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.ForceUpdateErrorWrapper;
import com.telnono.fireblade.domain.model.splash.SimCardState;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash scenario's decisions: market, force update, terms and the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SimCardCheckInteractorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("splash-test", Context.MODE_PRIVATE);
    private final TermsAndPrivacy latest = new TermsAndPrivacy(new TermsAndPrivacy.Document("Terms", "https://example.com/terms"),
            new TermsAndPrivacy.Document("Privacy", "https://example.com/privacy"));
    /**
     * By default nothing stops the start: the force-update check succeeds, the accepted terms
     * equal the latest and are reported as current, and there is no local user.
     */
    private Result<Boolean> forceUpdate = new Success<>(true, DataStatus.REMOTE);
    private Result<TermsAndPrivacy> latestTerms = new Success<>(latest, DataStatus.REMOTE);
    private Result<TermsAndPrivacy> acceptedTerms = new Success<>(latest, DataStatus.LOCAL);
    private Success<Boolean> acceptedAreLatest = new Success<>(true, DataStatus.LOCAL);
    private SsoUser localUser;
    private final List<Locale> locales = new ArrayList<>();

    /** The Application starts Koin (getSimCountry reads the Context from it): the process ends with the test. */
    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void withoutAStoredMarketTheSimCountryIsStoredElseTheMarketIsAsked() {
        // With no SIM country on the TelephonyManager shadow, the market is asked with
        // SIM_NOT_DETECTED, nothing is stored and no locale is reported.
        assertEquals(List.of(new MarketSelectionScenario(SimCardState.SIM_NOT_DETECTED)), run(false));
        assertEquals(null, prefs.getString("market", null));
        assertTrue(locales.isEmpty());

        // ISO "us" is stored uppercased as "US" and reported as Locale.US; because a local user
        // now exists, the run ends in LoggedInScenario with that user.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        localUser = user();
        List<Object> emitted = run(false);
        assertEquals("US", prefs.getString("market", null));
        assertEquals(List.of(Locale.US), locales);
        assertEquals(List.of(new LoggedInScenario(true, localUser)), emitted);
    }

    @Test
    public void aForcedUpdateStopsTheStartWithTheMinimumVersion() {
        prefs.edit().putString("market", "US").commit();
        // Replacing the success with a ForceUpdateError makes the only emission a
        // ForceUpdateScenario carrying the wrapper's "12".
        forceUpdate = new ForceUpdateError(new ForceUpdateErrorWrapper("12"));
        List<Object> emitted = run(false);
        assertEquals(1, emitted.size());
        assertEquals("12", ((ForceUpdateScenario) emitted.get(0)).minOsSupportedVersion);
    }

    @Test
    public void outdatedTermsAreToBeAcceptedAgain() {
        prefs.edit().putString("market", "US").commit();
        // isEnabled answering false sends the user back to accept the latest terms.
        acceptedAreLatest = new Success<>(false, DataStatus.LOCAL);
        assertEquals(List.of(new ReacceptTermsScenario(latest, SimCardState.NOT_APPLICABLE)), run(false));
    }

    @Test
    public void withoutAcceptedTermsOrSignedInUserTheWelcomeShowsTheLatestTerms() {
        prefs.edit().putString("market", "US").commit();
        // Both a failed read of accepted terms and accepted terms with no local user lead to the
        // welcome screen with the latest terms.
        acceptedTerms = new ErrorResult<>(null, null, null, 7);
        assertEquals(List.of(new WelcomeScreenScenario(latest, SimCardState.NOT_APPLICABLE)), run(false));

        acceptedTerms = new Success<>(latest, DataStatus.LOCAL);
        assertEquals(List.of(new WelcomeScreenScenario(latest, SimCardState.NOT_APPLICABLE)), run(false));
    }

    @Test
    public void withoutTheLatestTermsTheDefaultOrTheRadiosUpdateFollows() {
        prefs.edit().putString("market", "US").commit();
        acceptedTerms = new ErrorResult<>(null, null, null, 7);
        // With both term reads failing, the needToUpdateRadios flag alone picks DefaultScenario
        // (false) or UpdateRadiosScenario (true).
        latestTerms = new ErrorResult<>(null, null, null, 7);
        assertEquals(List.of(DefaultScenario.instance), run(false));
        assertEquals(List.of(UpdateRadiosScenario.INSTANCE), run(true));
    }

    private List<Object> run(boolean needToUpdateRadios) {
        AppConfigSource configuration = new AppConfigSource() {
            @Override
            public void refresh() {
            }

            @Override
            public Result<Boolean> checkForceUpdate() {
                return forceUpdate;
            }
        };
        SettingsStateSource terms = new SettingsStateSource() {
            @Override
            public Result<TermsAndPrivacy> getLatest() {
                return latestTerms;
            }

            @Override
            public Result<TermsAndPrivacy> getState() {
                return acceptedTerms;
            }

            @Override
            public Success<Boolean> isEnabled() {
                return acceptedAreLatest;
            }
        };
        // The proxy answers getLocale with Locale.US and every other method with null.
        BuildConfigProvider buildConfig = (BuildConfigProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BuildConfigProvider.class}, (proxy, method, args) -> method.getName().equals("getLocale")
                        ? new Success<>(Locale.US, DataStatus.LOCAL) : null);
        // getUser with the LOCAL policy returns localUser when one is set; any other call,
        // including a REMOTE lookup, gets an ErrorResult with code 7.
        ContactRepository users = (ContactRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ContactRepository.class}, (proxy, method, args) -> method.getName().equals("getUser")
                        && args[0] == DataPolicy.LOCAL && localUser != null
                        ? new Success<>(localUser, DataStatus.LOCAL) : new ErrorResult<>(null, null, null, 7));
        SimCardCheckInteractor interactor = new SimCardCheckInteractor(new SettingsStore(prefs), buildConfig, terms, configuration, users);
        // The callback records each locale handed to it.
        interactor.setParams(new SimCardCheckParams(needToUpdateRadios, new ValueCallback3<Locale, UnitValue>() {
            @Override
            public UnitValue invoke(Locale locale) {
                locales.add(locale);
                return UnitValue.INSTANCE;
            }
        }));
        List<Object> emitted = new ArrayList<>();
        // Keeps the data of each emitted value; the cast makes any non-Success emission fail the
        // test.
        interactor.execute(value -> emitted.add(((Success<?>) value).data), null);
        return emitted;
    }

    private static SsoUser user() {
        // A user with only its id set; the empty lists stand in for the collection arguments.
        return new SsoUser("uuid-1", null, null, null, Collections.emptyList(), null, Collections.emptyList());
    }
}
