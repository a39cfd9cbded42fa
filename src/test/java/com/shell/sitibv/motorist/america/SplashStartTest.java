/*
 * Robolectric tests that launch the app's splash activity and check which screen the start leads
 * to. A test may first bind a local HTTP server through bindBackEnd as the back end. It may also
 * seed settings, preferences or the SSO session through Koin's global container, which the
 * Application has already started. startTheSplash then builds the splash and idles until it starts
 * another activity, and returns that intent. The test asserts on the intent's class and its "data"
 * extra, and some tests build the next activity from it. The server must be started and the stores
 * written before the splash launches; endProcess undoes all of this after every test.
 */
package com.shell.sitibv.motorist.america;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static com.shell.sitibv.motorist.america.start.IdleKt.bindBackEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.fireblade.presentation.forceupdate.ForceUpdateActivity;
import com.telnono.fireblade.presentation.home.HomeActivity;
import com.telnono.fireblade.presentation.marketselection.CountrySelectionActivity;
import com.telnono.fireblade.presentation.splash.SplashActivity;
import com.telnono.fireblade.presentation.termsandprivacy.ReacceptTermsActivity;
import com.telnono.fireblade.presentation.welcome.WelcomeActivity;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AuthSessionStore;
import unnamed.ForceUpdatePresenter;
import unnamed.ReacceptTermsParams;
import unnamed.SessionData;
import unnamed.SessionStore;
import unnamed.SsoConsents;
import unnamed.SsoLoyaltyEntity;
import unnamed.SsoPaymentsEntity;
import unnamed.SsoProfileData;
import unnamed.SettingsStore;
import unnamed.SsoTokenEntity;
import unnamed.WelcomeParams;

/**
 * The start as Android runs it: the Application starts Koin, and the launcher activity (the splash)
 * asks Koin for its presenter, which runs the splash scenario. Marks how far the start gets: on a
 * first run (no market stored) the scenario sends the user to market selection; a returning user who
 * has not accepted the terms is welcomed with the market's latest terms (the content service on this
 * machine answers them). The splash's own navigation (SplashNavigator through NavigationResolver) opens
 * the next screen: the test reads the activity the splash started.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    /**
     * Runs before every test, so each activity the test builds finds the device key store already
     * installed.
     */
    @Before
    public void deviceKeyStore() {
        DeviceKeyStore.install();
    }

    /**
     * Null unless the test bound a server with bindBackEnd; endProcess stops it.
     */
    private HttpServer backEnd;

    @After
    public void endProcess() {
        // Tests such as the first-run one never bind a server, so the field can still be null
        // here.
        if (backEnd != null) {
            backEnd.stop(0);
        }
        // The SSO session store's values are static: the signed-in user must not outlive the test.
        new AuthSessionStore().clearSession();
        // Koin's GlobalContext is static, so the container stays up across tests; the next test's
        // Application starts it again and must find none running.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aFirstRunGoesFromTheSplashToMarketSelection() throws Exception {
        // The manifest's launcher activity must be the splash, so startTheSplash launches what
        // Android would on a tap of the app icon.
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).getComponent().getClassName());
        // No country is stored and no server is bound, and the splash still routes to market
        // selection.
        assertEquals(CountrySelectionActivity.class.getName(), startTheSplash().getComponent().getClassName());
    }

    /** The loading screen names the splash's window (its title), as its onAnimationEnd does. */
    @Test
    public void theSplashsLoadingScreenTitlesItsWindow() {
        // setup() drives the activity through create, start and resume, so the title is read on a
        // screen that is showing.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.loading_screen_title), splash.getTitle().toString());
    }

    /** The splash's error (a sign-out that failed) shows its message on the loading screen. */
    @Test
    public void theSplashsErrorShowsTheSignOutMessage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Calls the error path on the activity directly, with no failing sign-out behind it.
        splash.showError();
        List<String> texts = new ArrayList<>();
        // Walks the whole window from the decor view, so texts in any visible layout are found.
        collectTexts(splash.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(splash.getString(R.string.loading_screen_signout_body)));
    }

    /** A market stored and no terms accepted yet: the market's terms from the content service, then the welcome. */
    @Test
    public void aReturningUserIsWelcomedWithTheMarketsLatestTerms() throws Exception {
        // Contexts must be added before start(); the handler below answers every path under "/".
        backEnd = bindBackEnd();
        // The handler runs on the server's threads while the test thread reads the list, hence the
        // synchronized wrapper.
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        backEnd.createContext("/", exchange -> {
            // Records path and query together, e.g. "/android/content/tcpp/...?type=US"; a request
            // with no query is recorded with "?null".
            asked.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            // Only the terms-and-privacy path gets content; every other request gets a 404 with
            // "{}".
            boolean terms = exchange.getRequestURI().getPath().startsWith("/android/content/tcpp/");
            byte[] body = (terms ? "{\"content\":{\"termsAndConditions\":{\"url\":\"http://localhost/terms\",\"raw\":\"\"},"
                    + "\"privacyPolicy\":{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}}}" : "{}").getBytes(StandardCharsets.UTF_8);
            // The declared length matches the bytes written, so the client reads the whole body on
            // both the 200 and the 404.
            exchange.sendResponseHeaders(terms ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        // Koin's get called from Java: the Kotlin class, with no qualifier and no parameters,
        // returns the same store the splash's scenario reads.
        SettingsStore settings = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        settings.setStoredCountry("US");
        // Committed before the splash launches, so the scenario finds the US market stored.
        settings.commit();

        Intent next = startTheSplash();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The "data" extra is the WelcomeParams the splash built; its terms URL comes from the
        // server's JSON above.
        assertEquals("http://localhost/terms", ((WelcomeParams) next.getSerializableExtra("data")).termsAndPrivacy.getTerms().getUrl());
        // Proves the terms were fetched for the stored market, as the type=US query.
        assertTrue(asked.toString(), asked.stream().anyMatch(request -> request.startsWith("/android/content/tcpp/") && request.contains("type=US")));

        // The welcome shows its texts and the terms; its register action goes on to registration.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(welcome.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(welcome.getString(R.string.welcome_screen_title)));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.welcomeTerms).getVisibility());
        ShellStickyButtons buttons = welcome.findViewById(R.id.welcomeStickyButtons);
        assertEquals(welcome.getString(R.string.welcome_screen_wk_sign_in_button), buttons.getStickyButtonsViewModel().getSecondaryButtonText());
        // The click goes to the first child of the primary button, the view that takes taps.
        buttons.getPrimaryButton().getChildAt(0).performClick();
        // The registration activity is named by its class name as a string.
        assertEquals("com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity", shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // The splash's timer stopped as it left: no error screen follows the welcome 30 seconds on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    /** Terms accepted in an older version: the splash asks for the latest terms again, with them. */
    @Test
    public void aUserWhoAcceptedOlderTermsIsAskedToAcceptTheLatest() throws Exception {
        backEnd = bindBackEnd();
        backEnd.createContext("/", exchange -> {
            boolean terms = exchange.getRequestURI().getPath().startsWith("/android/content/tcpp/");
            byte[] body = (terms ? "{\"content\":{\"termsAndConditions\":{\"url\":\"http://localhost/terms\",\"raw\":\"\"},"
                    + "\"privacyPolicy\":{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}}}" : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(terms ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        Koin koin = GlobalContext.INSTANCE.get();
        SettingsStore settings = koin.get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        settings.setStoredCountry("US");
        settings.commit();
        SharedPreferences preferences = koin.get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null);
        // Stored acceptance is JSON of url and raw, with URLs that differ from the server's and
        // version "7.0.0", so the stored terms are older than the latest.
        preferences.edit().putString("terms_and_conditions_accepted", "{\"url\":\"http://localhost/old-terms\",\"raw\":\"\"}")
                .putString("privacy_policy_accepted", "{\"url\":\"http://localhost/old-privacy\",\"raw\":\"\"}")
                .putString("terms_and_conditions_accepted_version", "7.0.0").commit();

        Intent next = startTheSplash();
        assertEquals(ReacceptTermsActivity.class.getName(), next.getComponent().getClassName());
        // For this route the "data" extra is a ReacceptTermsParams.
        ReacceptTermsParams params = (ReacceptTermsParams) next.getSerializableExtra("data");
        assertEquals("http://localhost/terms", params.termsAndPrivacy.getTerms().getUrl());

        ReacceptTermsActivity terms = Robolectric.buildActivity(ReacceptTermsActivity.class, next).setup().get();
        // The re-accept screen's view model holds the terms it was started with.
        assertEquals("http://localhost/terms", terms.getViewModel().termsAndPrivacy.getTerms().getUrl());
    }

    /** The back end answers that this version is no longer supported: the splash goes to the forced update. */
    @Test
    public void aVersionTheBackEndNoLongerSupportsIsForcedToUpdate() throws Exception {
        backEnd = bindBackEnd();
        backEnd.createContext("/", exchange -> {
            // Every request gets 426 with a minimum version in the body, whatever path the splash
            // asks for.
            byte[] body = "{\"minOsSupportedVersion\":\"8.0.0\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(426, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        SettingsStore settings = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        settings.setStoredCountry("US");
        settings.commit();

        Intent next = startTheSplash();
        assertEquals(ForceUpdateActivity.class.getName(), next.getComponent().getClassName());
        // The forced-update screen's "data" extra is the plain version string taken from that
        // body.
        assertEquals("8.0.0", next.getSerializableExtra("data"));

        // This device runs a supported Android: the update is asked for, and updating opens the store.
        ForceUpdateActivity update = Robolectric.buildActivity(ForceUpdateActivity.class, next).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(update.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(update.getString(R.string.force_upgrade_body)));
        ((ForceUpdatePresenter) update.getPresenter()).updateClick();
        // The store link carries the app's package id.
        assertEquals(Uri.parse("market://details?id=com.shell.sitibv.motorist.america"), shadowOf(update).getNextStartedActivity().getData());
    }

    /** A signed-in user who accepted the market's latest terms: the signed-in user's use cases run, then home. */
    @Test
    public void aSignedInUserGoesFromTheSplashToHome() throws Exception {
        backEnd = bindBackEnd();
        backEnd.createContext("/", exchange -> {
            boolean terms = exchange.getRequestURI().getPath().startsWith("/android/content/tcpp/");
            byte[] body = (terms ? "{\"content\":{\"termsAndConditions\":{\"url\":\"http://localhost/terms\",\"raw\":\"\"},"
                    + "\"privacyPolicy\":{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}}}" : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(terms ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        Koin koin = GlobalContext.INSTANCE.get();
        SettingsStore settings = koin.get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        settings.setStoredCountry("US");
        settings.commit();
        SharedPreferences preferences = koin.get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null);
        // The stored URLs and version "7.10.0" match what the server answers, so the user counts
        // as up to date.
        preferences.edit().putString("terms_and_conditions_accepted", "{\"url\":\"http://localhost/terms\",\"raw\":\"\"}")
                .putString("privacy_policy_accepted", "{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}")
                .putString("terms_and_conditions_accepted_version", "7.10.0").commit();
        // The named qualifier selects the in-memory SSO session store, which the app reads as the
        // signed-in user.
        SessionStore session = koin.get(JvmClassMappingKt.getKotlinClass(SessionStore.class), QualifierKt.named("ssoMemoryDataSourceInstance"), null);
        // The token expires an hour after now (3,600,000 ms), so it is still valid when the splash
        // runs.
        session.saveAuthState(new SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"));
        session.saveSettings(new SessionData("user-1", new SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
                new SsoPaymentsEntity(false), new SsoLoyaltyEntity(null), Collections.emptyList(), new SsoConsents(false, false, false, false, true)));

        assertEquals(HomeActivity.class.getName(), startTheSplash().getComponent().getClassName());
    }

    /** Opened from a push: the loyalty service hears it was opened, for the signed-in user and this device. */
    @Test
    public void aPushOpeningTheAppIsReportedToTheLoyaltyService() throws Exception {
        backEnd = bindBackEnd();
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        backEnd.createContext("/", exchange -> {
            // Records each request as "METHOD path Authorization body", reading the request body
            // in full before answering.
            asked.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 tells HttpServer to send no response body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        backEnd.start();
        Koin koin = GlobalContext.INSTANCE.get();
        SessionStore session = koin.get(JvmClassMappingKt.getKotlinClass(SessionStore.class), QualifierKt.named("ssoMemoryDataSourceInstance"), null);
        session.saveAuthState(new SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"));
        SharedPreferences preferences = koin.get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null);
        // This stored push token is what the report must carry as its deviceId.
        preferences.edit().putString("device_push_token", "device-1").commit();

        // A push opening: a view intent with the push category and a communication id, aimed at
        // the splash by class.
        Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("example-app://home"))
                .addCategory("push_notification_received").putExtra("service_communication_id", "communication-1")
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        startTheSplash(push);
        // Waits until a recorded request names the deployment path.
        idleUntil(0, () -> asked.stream().anyMatch(request -> request.contains("/epsilon/pushes/deployment")));
        // Falls back to every recorded request, so a failed assertion shows what was asked.
        String report = asked.stream().filter(request -> request.contains("/epsilon/pushes/deployment")).findFirst().orElse(String.valueOf(asked));
        // The bearer token is the access token saved in the session above.
        assertTrue(report, report.startsWith("POST /epsilon/pushes/deployment Bearer access-1 {"));
        assertTrue(report, report.contains("\"event\":\"OPENED\"") && report.contains("\"serviceCommunicationId\":\"communication-1\"")
                && report.contains("\"deviceId\":\"device-1\""));
    }

    /**
     * A view that is not visible prunes its whole subtree; every visible TextView's text is added,
     * empty ones included.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private Intent startTheSplash() throws Exception {
        // With a null intent, Robolectric builds the splash with its default intent.
        return startTheSplash(null);
    }

    /** Launches the splash and answers the screen it starts next (null when it starts none). */
    private Intent startTheSplash(Intent intent) throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // peekNextStartedActivity leaves the intent in place; the get below takes it, and returns
        // null if the splash started nothing within the wait.
        idleUntil(10, () -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }
}
