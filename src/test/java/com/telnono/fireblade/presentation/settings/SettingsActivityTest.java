/*
 * Robolectric tests that drive the settings screen and the fuelling-value step it opens, checking
 * the rows it loads and what each switch or row click sends, stores or starts. The openSettings
 * helper loads a module of proxies and fixed values into the global Koin; the prime, inbox, mobile
 * and appLoyalty flags, set before the call, pick the market the static configuration reports and
 * so which rows and back ends the screen uses. The proxies record what they are asked into the
 * list fields, and each test waits through await for the asynchronous work to land before
 * asserting on those lists or on the view model's state. Other tests rely on the app's own Koin
 * instead: they store a country through SettingsStore, and some answer the gateway with a local
 * HttpServer from bindBackEnd. tearDown stops Koin after every test.
 */
package com.telnono.fireblade.presentation.settings;

import static com.shell.sitibv.motorist.america.start.IdleKt.bindBackEnd;
import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.navigation.generated.NavigationResolver;
import com.telnono.navigation.generated.RouteResolver;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.sun.net.httpserver.HttpServer;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.robolectric.RuntimeEnvironment;
import unnamed.AisUserProfileRemoteEntity;
import unnamed.ContentStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.koin.core.qualifier.QualifierKt;
import unnamed.SessionCache;
import unnamed.UseCaseInvoker;
import unnamed.SessionData;
import unnamed.SessionStore;
import unnamed.SsoLoyaltyEntity;
import unnamed.SsoPaymentsEntity;
import unnamed.SsoProfileData;
import unnamed.SsoTokenEntity;
import unnamed.SettingsStore;
import unnamed.ShellDatabaseDefinition;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.sso.SettingsConsentType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.Collector;
import unnamed.ConsentEntry;
import unnamed.ContactRepository;
import unnamed.Continuation2;
import unnamed.ErrorResult;
import unnamed.ItemRepository;
import unnamed.ListEmitAction;
import unnamed.LoyaltyApi;
import unnamed.SettingsSection;
import unnamed.SettingsViewItem;
import unnamed.SsoConsents;
import unnamed.PreferenceStore;
import unnamed.PushSyncService;
import unnamed.SsoProfile;
import unnamed.SsoToken;
import unnamed.SsoUser;
import unnamed.Success;
import unnamed.UnitValue;
import unnamed.UseCase;

/**
 * The settings screen as the app starts it (FirebladeApplication's Koin, the screens' module), in a US
 * market without Prime: the SSO back end, the stored preferences and the use cases the sources declare no
 * implementation of are given here.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** The consents the SSO back end was asked to change. */
    private final List<Object> consentUpdates = new ArrayList<>();
    /** The print-at-the-pump choices stored. */
    private final List<Boolean> storedPrint = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The Prime (Epsilon) profile updates: access token, names and the activated services. */
    private final List<Object> primeUpdates = new ArrayList<>();

    @After
    public void tearDown() {
        // Stopping the global Koin drops the module openSettings loaded along with the app's own
        // definitions, so one test's proxies and flags cannot reach the next test's screen.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Registers value as a singleton in the root scope, indexed only under type's Kotlin class
     * with no qualifier and no secondary types, so a lookup by a supertype does not find it; the
     * factory lambda ignores scope and parameters and hands back the same instance on every
     * resolution.
     */
    private <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        // The JDK proxy implements only type and sends every call, including Object methods, to
        // handler; a handler that returns null for a method with a primitive return type makes the
        // proxy throw NullPointerException, so the handlers here return null only where the screen
        // is expected not to call, or to accept a null object.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** Whether the market runs Prime (Epsilon) consents; whether it is Canada's, with the message inbox. */
    private boolean prime;
    /**
     * When set, the static configuration proxy answers true for isCanada instead of isUSA and also
     * enables the message inbox, which switches the screen to the Canadian rows.
     */
    private boolean inbox;
    /** Whether the market requires a mobile number (the SMS rows). */
    private boolean mobile;
    /** The AIS profile updates: the user, token, first name, the six consents and the language. */
    private final List<Object> aisUpdates = new ArrayList<>();
    /** Whether the AIS profile is the app's own (its repository over the gateway at this machine's address). */
    private boolean appLoyalty;

    /**
     * The flags prime, inbox and mobile are read inside the handlers at each call, but appLoyalty
     * is read once while the module is built, so it must be set before this method runs; the
     * activity is returned after Robolectric's setup has taken it through create, start and
     * resume.
     */
    private SettingsActivity openSettings() {
        Module module = new Module(false);
        // The signed-in user takes newsletters (outside Prime); the back end refuses every consent change.
        single(module, ContactRepository.class, proxy(ContactRepository.class, (p, method, args) -> {
            // Matching is by method name only, so every overload of getUser gets this same LOCAL
            // result; the third consent flag is the negation of prime, so it is set only when the
            // market is not Prime.
            if (method.getName().equals("getUser")) {
                return new Success<>(new SsoUser("user-1", new SsoProfile("Ann", "ann@example.com", null, null, null, null, null, null), null,
                        null, null, new SsoConsents(false, false, !prime, false, true), null), DataStatus.LOCAL);
            }
            if (method.getName().equals("getSsoToken")) {
                return new Success<>(new SsoToken(3600, "access-1", "refresh-1"), DataStatus.LOCAL);
            }
            if (method.getName().equals("forceRefreshToken")) {
                return new Success<>(new unnamed.IdTokenHolder("id-1"), DataStatus.REMOTE);
            }
            // Both arguments are appended in call order, which the tests read as the consent type
            // followed by its new value; the ErrorResult then makes the screen undo the switch it
            // had already flipped.
            if (method.getName().equals("updateConsent")) {
                consentUpdates.add(args[0]);
                consentUpdates.add(args[1]);
                return new ErrorResult<>(new IllegalStateException("declined"));
            }
            // Every other repository method answers null, which is enough only as long as the
            // screen treats those answers as absent.
            return null;
        }));
        // The payments back end (its repository is still out of the build): the print-at-pump switch.
        single(module, ItemRepository.class, proxy(ItemRepository.class, (p, method, args) ->
                method.getName().equals("setPaymentDefault") ? new Success<>(kotlin.Unit.INSTANCE, DataStatus.REMOTE) : null));
        // Only boolean-returning methods get an answer: true for the market check and for the
        // features the flags enable, false for every other boolean, null for any non-boolean; for
        // example, with inbox true and prime false, isCanada and isAirshipMessageInboxEnabled give
        // true while isUSA and isPrimeEnabled give false.
        single(module, StaticConfigurationContract.class, proxy(StaticConfigurationContract.class,
                (p, method, args) -> method.getReturnType() == boolean.class
                        ? method.getName().equals(inbox ? "isCanada" : "isUSA") || (prime && method.getName().equals("isPrimeEnabled"))
                        || (inbox && method.getName().equals("isAirshipMessageInboxEnabled"))
                        || (mobile && method.getName().equals("isMobileNumberMandatory")) : null));
        // Receipts are printed at the pump and the fuelling maximum is 40 (the stored preferences).
        single(module, PreferenceStore.class, proxy(PreferenceStore.class,
                (p, method, args) -> method.getName().equals("setFlag") ? storedPrint.add((Boolean) args[0])
                        : method.getName().equals("getCount") ? new Success<>(Boolean.TRUE, DataStatus.LOCAL)
                        : method.getName().equals("getBalance") ? new Success<>(40, DataStatus.LOCAL) : null));
        // The AIS loyalty profile (the consents update's back end) refuses every change.
        if (!appLoyalty) single(module, LoyaltyApi.class, proxy(LoyaltyApi.class, (p, method, args) -> {
            // Every argument is kept in order (user, token, first name, the six consents, the
            // language) and then refused; with appLoyalty set this proxy is not registered at all,
            // and the app's own binding, over the local server, takes its place.
            if (method.getName().equals("updatePreferences")) {
                aisUpdates.addAll(java.util.Arrays.asList(args));
                return new ErrorResult<>(new IllegalStateException("declined"));
            }
            return null;
        }));
        // The Prime consents: fuel e-mails subscribed.
        single(module, ListEmitAction.class, new ListEmitAction() {
            @Override
            public Object execute(Collector collector, Continuation2 continuation) {
                // The list is emitted once, as REMOTE, and nothing further follows, so the screen
                // sees a single final answer rather than a local value replaced by a remote one.
                UseCase.emit(collector, new Success<>(List.of(new ConsentEntry("EMFUEL", true, null)), DataStatus.REMOTE));
                return UnitValue.INSTANCE;
            }
        });
        // The Prime back end takes every profile update.
        single(module, PushSyncService.class, proxy(PushSyncService.class, (p, method, args) -> {
            // Unlike the SSO and loyalty proxies, this one accepts every update, so a Prime switch
            // change stays as the user set it.
            if (method.getName().equals("createProfile")) {
                primeUpdates.addAll(List.of(args));
                return new Success<>(kotlin.Unit.INSTANCE, DataStatus.REMOTE);
            }
            return null;
        }));
        // Loaded after the app's own start, so these definitions sit beside the app's in the same
        // global context; the second argument is false.
        GlobalContext.INSTANCE.loadKoinModules(module, false);
        // Building the activity after the module is loaded matters: the view model and its use
        // cases resolve their dependencies while the activity is being created.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is handed to idleUntil as a Kotlin function with a first argument of 0;
        // every asynchronous step in these tests is waited for through here before its effect is
        // asserted.
        idleUntil(0, done::getAsBoolean);
    }

    /**
     * Reads the view model's current state each time, so a call after an update sees the new rows;
     * returns the first row of that type, or null when the list has none, in which case callers
     * that dereference the row at once throw.
     */
    private static SettingsViewItem item(SettingsViewModel viewModel, SettingsViewItemType type) {
        for (SettingsViewItem item : viewModel.mutableState.getValue().settingsList) {
            if (item.type == type) return item;
        }
        return null;
    }

    /**
     * With the default flags (US market, no Prime), the maximum comes from getBalance's 40, the
     * e-mail switch from the user's newsletter consent and the print switch from getCount's TRUE.
     */
    @Test
    public void theListShowsTheLoadedFuellingLimitAndConsents() throws InterruptedException {
        SettingsActivity activity = openSettings();
        SettingsViewModel viewModel = activity.getViewModel();
        // The rows exist before the stored values arrive, so the test waits until the title reads
        // $40 rather than asserting straight after setup.
        await(() -> item(viewModel, SettingsViewItemType.FUEL_MAXIMUM_VALUE).listComponent.title.text.equals("$40"));

        assertEquals("$40", item(viewModel, SettingsViewItemType.FUEL_MAXIMUM_VALUE).listComponent.title.text);
        assertTrue(item(viewModel, SettingsViewItemType.FUEL_EMAIL).listComponent.switchChecked);
        assertTrue(item(viewModel, SettingsViewItemType.FUEL_PRINT_AT_THE_PUMP).listComponent.switchChecked);
        // The adapter shows the state's rows.
        assertEquals(viewModel.mutableState.getValue().settingsList.size(), activity.adapter.getItemCount());
    }

    /** A print-at-the-pump choice the payments back end takes is stored where the switch reads it back. */
    @Test
    public void aPrintChoiceThePaymentsBackEndTakesIsStored() throws InterruptedException {
        SettingsActivity activity = openSettings();
        // The print row's switch goes through setPaymentDefault, which the payments proxy accepts,
        // and the view model then stores the choice through setFlag, which storedPrint records.
        activity.onToggleChanged(false, item(activity.getViewModel(), SettingsViewItemType.FUEL_PRINT_AT_THE_PUMP));
        // The wait ends at the first stored value; the assertion then requires that exactly one
        // value, false, had been stored by that moment.
        await(() -> !storedPrint.isEmpty());
        assertEquals(List.of(false), storedPrint);
    }

    /** The maximum's row shows the value as its title, or as its subtitle under a label (logged in, Prime). */
    private static String maximum(SettingsViewModel viewModel) {
        SettingsViewItem row = item(viewModel, SettingsViewItemType.FUEL_MAXIMUM_VALUE);
        // A non-null subtitle wins, so in the Prime logged-in layout the label in the title is
        // skipped and the value is read from the subtitle instead.
        return row.listComponent.subtitle != null ? row.listComponent.subtitle.text : row.listComponent.title.text;
    }

    /**
     * This test and the ones below it that skip openSettings run on the app's own Koin
     * definitions, with the real stores the screen reads.
     */
    @Test
    public void theAppsKoinBuildsTheScreenWithTheStoredFuellingMaximum() throws InterruptedException {
        DeviceKeyStore.install();
        // The US market stored, and a fuelling maximum of 25.
        SettingsStore store = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        store.setStoredCountry("US");
        // The country is committed before the activity is built, since the screen reads the stored
        // market while it loads.
        store.commit();
        GlobalContext.INSTANCE.get().<PreferenceStore>get(JvmClassMappingKt.getKotlinClass(PreferenceStore.class), null, null).setLimit(25);
        // The intent's class comes from the route the profile overview uses to reach settings,
        // taking the first entry the route resolver returns, so the screen is started as the app's
        // navigation would start it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                JvmClassMappingKt.getJavaClass(NavigationResolver.INSTANCE.getScreen(RouteResolver.INSTANCE.goToSettingsFromProfileOverview()[0])));
        SettingsActivity activity = (SettingsActivity) Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        SettingsViewModel viewModel = activity.getViewModel();
        // 25 stored before launch must show as $25 once the asynchronous load is done.
        await(() -> maximum(viewModel).equals("$25"));
        assertEquals("$25", maximum(viewModel));

        // The maximum's screen (request 1452) stored another value: its result reads it again.
        GlobalContext.INSTANCE.get().<PreferenceStore>get(JvmClassMappingKt.getKotlinClass(PreferenceStore.class), null, null).setLimit(40);
        // Request code 1452 with RESULT_OK and no data: the screen takes nothing from the intent
        // and rereads the store, so the 40 written just before now shows as $40.
        activity.onActivityResult(1452, android.app.Activity.RESULT_OK, null);
        await(() -> maximum(viewModel).equals("$40"));
        assertEquals("$40", maximum(viewModel));
    }

    /** The list lays its rows out (the description row's own layout too); the market row opens the market selection, the push row the notification settings. */
    @Test
    public void theRowsShowAndTheMarketAndPushRowsOpenTheirScreens() throws InterruptedException {
        DeviceKeyStore.install();
        SettingsStore store = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        store.setStoredCountry("US");
        store.commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The description row appearing is the sign that the state's list has loaded, before any
        // layout is tried.
        await(() -> item(activity.getViewModel(), SettingsViewItemType.DESCRIPTION) != null);
        RecyclerView list = activity.findViewById(com.shell.sitibv.motorist.america.R.id.settingsRecyclerView);
        list.measure(0, 0);
        // Robolectric gives the list no size of its own; measuring and laying it out at 1000 by
        // 5000 pixels leaves room for every row, which is why the child count can equal the
        // adapter's count, whereas a shorter height would leave some rows unbound.
        list.layout(0, 0, 1000, 5000);
        assertEquals(activity.adapter.getItemCount(), list.getChildCount());
        // The adapter position is found by indexOf on the adapter's items using the state's row
        // object, so this relies on the adapter holding rows equal to the state's; a missing row
        // gives -1 and then no view holder.
        list.findViewHolderForAdapterPosition(activity.adapter.items.indexOf(item(activity.getViewModel(), SettingsViewItemType.SELECT_MARKET)))
                .itemView.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next call
        // further down sees only the push row's intent.
        assertEquals(com.telnono.fireblade.presentation.marketselection.CountrySelectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The push row opens the system's notification settings of this app.
        list.findViewHolderForAdapterPosition(activity.adapter.items.indexOf(item(activity.getViewModel(), SettingsViewItemType.PUSH_NOTIFICATIONS)))
                .itemView.performClick();
        Intent push = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, push.getAction());
        // The push row's intent names this app's package through the standard extra for its
        // notification settings.
        assertEquals(activity.getPackageName(), push.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void aValueChosenOnTheMaximumsScreenIsStoredAndShownInTheList() throws InterruptedException {
        DeviceKeyStore.install();
        SettingsStore store = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        store.setStoredCountry("US");
        store.commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                JvmClassMappingKt.getJavaClass(NavigationResolver.INSTANCE.getScreen(RouteResolver.INSTANCE.goToSettingsFromProfileOverview()[0])));
        SettingsActivity activity = (SettingsActivity) Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        SettingsViewModel viewModel = activity.getViewModel();
        // Waiting for the row means the click below acts on a loaded list.
        await(() -> item(viewModel, SettingsViewItemType.FUEL_MAXIMUM_VALUE) != null);

        // The maximum's row opens the payments host on the fuelling value step, for result 1452.
        activity.onItemClicked(item(viewModel, SettingsViewItemType.FUEL_MAXIMUM_VALUE));
        // The row must start the host for a result with code 1452, the code the settings screen
        // answers in onActivityResult.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1452, opened.requestCode);
        // The host is built from the exact intent the settings screen started, so the fuelling
        // value step it opens is decided by that intent's contents.
        org.robolectric.android.controller.ActivityController<?> host = Robolectric.buildActivity(
                com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity.class, opened.intent).setup();
        androidx.fragment.app.FragmentManager steps = ((androidx.fragment.app.FragmentActivity) host.get()).getSupportFragmentManager();
        // The step fragment is added asynchronously, so the lookup by tag is retried until it is
        // found.
        await(() -> steps.findFragmentByTag("USPaymentsFuellingValueFragment") != null);
        androidx.recyclerview.widget.RecyclerView values = ((unnamed.FuelingValueFragment) steps.findFragmentByTag("USPaymentsFuellingValueFragment"))
                .getBinding().fuelingValueRecycler;
        values.measure(0, 0);
        values.layout(0, 0, 1000, 2000);
        // The value at position 1 is read before the click, so the later checks compare with the
        // number the adapter actually offered rather than a fixed one.
        int chosen = ((unnamed.FuelingValueAdapter) values.getAdapter()).getValues().get(1);
        values.findViewHolderForAdapterPosition(1).itemView.performClick();
        PreferenceStore preferences = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(PreferenceStore.class), null, null);
        // The stored balance must be a Success whose data equals chosen; the comparison unboxes
        // the Integer, so a null data would throw rather than just fail the wait.
        await(() -> preferences.getBalance() instanceof Success && ((Success<Integer>) preferences.getBalance()).data == chosen);
        // The host is taken through pause, stop and destroy before the result is delivered, so the
        // settings screen reacts as it would after the host has gone.
        host.pause().stop().destroy();

        // The host's answer: the list reads the stored maximum, the one chosen.
        activity.onActivityResult(1452, android.app.Activity.RESULT_OK, null);
        // The list then shows the chosen number with a dollar sign, read back from the store and
        // not from any result data.
        await(() -> maximum(viewModel).equals("$" + chosen));
        assertEquals("$" + chosen, maximum(viewModel));
    }

    /** The US market stored; the settings' maximum row opened: the payments host on its fuelling value step. */
    private org.robolectric.android.controller.ActivityController<?> openValueStep() throws InterruptedException {
        // Shared by the value step tests: it repeats the US setup, opens the maximum row and
        // returns the host once its step exists and its list has been laid out, so callers can
        // click positions straight away.
        DeviceKeyStore.install();
        SettingsStore store = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        store.setStoredCountry("US");
        store.commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                JvmClassMappingKt.getJavaClass(NavigationResolver.INSTANCE.getScreen(RouteResolver.INSTANCE.goToSettingsFromProfileOverview()[0])));
        SettingsActivity activity = (SettingsActivity) Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        await(() -> item(activity.getViewModel(), SettingsViewItemType.FUEL_MAXIMUM_VALUE) != null);
        activity.onItemClicked(item(activity.getViewModel(), SettingsViewItemType.FUEL_MAXIMUM_VALUE));
        org.robolectric.android.controller.ActivityController<?> host = Robolectric.buildActivity(
                com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup();
        // step returns null until the fragment is attached, which is what the wait polls for.
        await(() -> step(host) != null);
        RecyclerView values = step(host).getBinding().fuelingValueRecycler;
        values.measure(0, 0);
        values.layout(0, 0, 1000, 2000);
        return host;
    }

    /**
     * Looks the step up by its fragment tag each time, so it returns null before the fragment is
     * added or after it is removed; the cast assumes the tag always names a fuelling value
     * fragment.
     */
    private static unnamed.FuelingValueFragment step(org.robolectric.android.controller.ActivityController<?> host) {
        return (unnamed.FuelingValueFragment) ((androidx.fragment.app.FragmentActivity) host.get()).getSupportFragmentManager()
                .findFragmentByTag("USPaymentsFuellingValueFragment");
    }

    @Test
    public void aValueChosenOnTheValueStepEndsTheHost() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<?> host = openValueStep();
        // Clicking position 1 on the step is enough for the host to finish; no back press or
        // result is needed from the test.
        step(host).getBinding().fuelingValueRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> host.get().isFinishing());
        assertTrue(host.get().isFinishing());
    }

    @Test
    public void theValueStepShowsTheStoredMaximumChosen() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<?> host = openValueStep();
        unnamed.FuelingValueAdapter adapter = (unnamed.FuelingValueAdapter) step(host).getBinding().fuelingValueRecycler.getAdapter();
        // Nothing stored: nothing chosen. A maximum stored: the step chooses it as it resumes.
        assertEquals(-1, adapter.getSelectedIndex());
        // The value at position 2 is stored while the step is already showing; the selection must
        // follow only after the step resumes.
        GlobalContext.INSTANCE.get().<PreferenceStore>get(JvmClassMappingKt.getKotlinClass(PreferenceStore.class), null, null)
                .setLimit(adapter.getValues().get(2));
        // Pause then resume runs the step's resume path again, which is where it reads the stored
        // maximum; without it the adapter would keep -1.
        host.pause().resume();
        await(() -> adapter.getSelectedIndex() == 2);
        assertEquals(2, adapter.getSelectedIndex());
    }

    @Test
    public void withPrimeTheFuelEmailSwitchFollowsThePrimeConsentsAndPrimeSwitchesGoToPrime() throws InterruptedException {
        // prime is set before openSettings so isPrimeEnabled answers true from the first load;
        // getUser then reports the newsletter as off, so an e-mail switch that ends up on can only
        // come from the Prime consents action.
        prime = true;
        SettingsActivity activity = openSettings();
        SettingsViewModel viewModel = activity.getViewModel();
        await(() -> item(viewModel, SettingsViewItemType.FUEL_EMAIL).listComponent.switchChecked);
        assertTrue(item(viewModel, SettingsViewItemType.FUEL_EMAIL).listComponent.switchChecked);

        // In Prime the e-mail switch sends a Prime profile update (the stored names, the one changed
        // subscription), not an SSO newsletter one.
        activity.onToggleChanged(false, item(viewModel, SettingsViewItemType.FUEL_EMAIL));
        // createProfile is the only Prime call recorded, so the wait ends as soon as the e-mail
        // switch's update has reached it.
        await(() -> !primeUpdates.isEmpty());
        // The arguments are the access token from getSsoToken, the first name from getUser, then a
        // last name field, and a map holding only the changed newsletter subscription.
        assertEquals(List.of("access-1", "Ann", "", java.util.Map.of("newsletter", false)), primeUpdates);
        // No SSO consent call is made for this switch in Prime, and since the Prime update
        // succeeds the switch stays off.
        assertEquals(Collections.emptyList(), consentUpdates);
        assertEquals(false, item(viewModel, SettingsViewItemType.FUEL_EMAIL).listComponent.switchChecked);
    }

    @Test
    public void aNewsletterChangeTheBackEndRefusesIsUndone() throws InterruptedException {
        SettingsActivity activity = openSettings();
        SettingsViewModel viewModel = activity.getViewModel();
        await(() -> item(viewModel, SettingsViewItemType.FUEL_EMAIL).listComponent.switchChecked);

        // Turning the switch off updates the row at once, before the back end answers, which the
        // next assertion checks without waiting.
        activity.onToggleChanged(false, item(viewModel, SettingsViewItemType.FUEL_EMAIL));
        assertEquals(false, item(viewModel, SettingsViewItemType.FUEL_EMAIL).listComponent.switchChecked);
        // The refusal from updateConsent must then turn the switch back on, which is what this
        // wait sees.
        await(() -> item(viewModel, SettingsViewItemType.FUEL_EMAIL).listComponent.switchChecked);

        // The SSO was asked for the newsletter consent type with the value false, once, and
        // nothing more.
        assertEquals(List.of(SettingsConsentType.SHELL_NEWSLETTER, false), consentUpdates);
        assertTrue(item(viewModel, SettingsViewItemType.FUEL_EMAIL).listComponent.switchChecked);
    }

    /** With a mobile number required, the SMS switch asks the SSO for the mobile newsletters; a refusal turns it off again. */
    @Test
    public void anSmsChangeTheBackEndRefusesIsUndone() throws InterruptedException {
        // mobile makes isMobileNumberMandatory true, which is what puts the SMS row in the list.
        mobile = true;
        SettingsActivity activity = openSettings();
        SettingsViewModel viewModel = activity.getViewModel();
        // The e-mail switch turning on is used only as the sign that the list has loaded.
        await(() -> item(viewModel, SettingsViewItemType.FUEL_EMAIL).listComponent.switchChecked);

        // The switch is on right after the call, before the back end answers; the refusal is
        // awaited next.
        activity.onToggleChanged(true, item(viewModel, SettingsViewItemType.FUEL_SMS));
        assertTrue(item(viewModel, SettingsViewItemType.FUEL_SMS).listComponent.switchChecked);
        await(() -> !item(viewModel, SettingsViewItemType.FUEL_SMS).listComponent.switchChecked);

        // The SMS switch asks the SSO for the mobile newsletter type with the value true, and its
        // refusal leaves the switch off.
        assertEquals(List.of(SettingsConsentType.SHELL_MOBILE_NEWSLETTER, true), consentUpdates);
        assertEquals(false, item(viewModel, SettingsViewItemType.FUEL_SMS).listComponent.switchChecked);
    }

    @Test
    public void inCanadaTheLoadedListIsTheMarketsWithItsInboxRows() throws InterruptedException {
        // Canada, without Prime or a required mobile number.
        inbox = true;
        SettingsActivity activity = openSettings();
        SettingsViewModel viewModel = activity.getViewModel();
        // The print switch turning on marks the loaded list here, since this market's rows have no
        // e-mail switch.
        await(() -> item(viewModel, SettingsViewItemType.FUEL_PRINT_AT_THE_PUMP).listComponent.switchChecked);

        // The stored print-at-the-pump preference, the user's newsletter consent and the maximum, in the Canadian rows.
        assertTrue(item(viewModel, SettingsViewItemType.FUEL_NEWS_AND_OFFERS).listComponent.switchChecked);
        // In the Canadian rows the maximum is shown as a subtitle, still read from getBalance's
        // 40.
        assertEquals("$40", item(viewModel, SettingsViewItemType.FUEL_MAXIMUM_VALUE).listComponent.subtitle.text);
        assertEquals(false, item(viewModel, SettingsViewItemType.FUEL_IN_APP_BOX).listComponent.switchChecked);
        // The e-mail row is not part of this market's list, so item returns null.
        assertEquals(null, item(viewModel, SettingsViewItemType.FUEL_EMAIL));
    }

    @Test
    public void inCanadaAnInboxSwitchKeepsTheStoredNotificationConsent() throws Exception {
        inbox = true;
        // appLoyalty leaves out the LoyaltyApi proxy, so the app's own loyalty repository sends
        // the update over HTTP to the local server started below.
        appLoyalty = true;
        // Deleting the database and clearing the cached session means neither a stored profile nor
        // a cached one from an earlier test feeds this one.
        RuntimeEnvironment.getApplication().deleteDatabase(ShellDatabaseDefinition.DATABASE_NAME);
        SessionCache.cachedSession = null;
        // The server handler runs on the HTTP server's thread, not the test's, so the bodies go
        // into a CopyOnWriteArrayList that the test thread reads while polling.
        List<String> bodies = new java.util.concurrent.CopyOnWriteArrayList<>();
        HttpServer backEnd = bindBackEnd();
        // Token requests get a token, profile updates are recorded and answered with a profile
        // holding both notification and inbox consents, and any other path gets a profile with
        // only a language.
        backEnd.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/ais/profile/update")) bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = (path.startsWith("/ais/token") ? "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                    : path.startsWith("/ais/profile/update") ? "{\"user\":{\"user_profile\":{\"language\":\"en\",\"shell_app_notifications\":true,\"shell_app_inbox_message\":true}}}"
                    : "{\"user\":{\"user_profile\":{\"language\":\"en\"}}}").getBytes(StandardCharsets.UTF_8);
            // The body's length is known before sending, so it is passed to sendResponseHeaders
            // rather than using chunked encoding.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        backEnd.start();
        // A single background thread runs the profile write below; submitting the task and
        // blocking on get() makes the test wait until the write has finished, or rethrows its
        // failure.
        ExecutorService background = Executors.newSingleThreadExecutor();
        try {
            SettingsActivity activity = openSettings();
            // The profile as the gateway last answered it (the EV home keeps its notification consent in step with the device's).
            background.submit(() -> GlobalContext.INSTANCE.get().<ContentStore>get(JvmClassMappingKt.getKotlinClass(ContentStore.class), null, null)
                    .setCarWash(new AisUserProfileRemoteEntity("en", null, null, null, true, false, false, null, null, null))).get();
            // The print switch marks the loaded list before the inbox switch is turned on.
            await(() -> item(activity.getViewModel(), SettingsViewItemType.FUEL_PRINT_AT_THE_PUMP).listComponent.switchChecked);
            activity.onToggleChanged(true, item(activity.getViewModel(), SettingsViewItemType.FUEL_IN_APP_BOX));
            await(() -> !bodies.isEmpty());

            // The first update must carry the inbox consent the switch turned on together with the
            // notification consent stored just before; the body itself is the failure message.
            assertTrue(bodies.get(0), bodies.get(0).contains("\"shell_app_inbox_message\":true") && bodies.get(0).contains("\"shell_app_notifications\":true"));
            // The gateway's answer reaches the switch, which stays on (its job keeps the profile before this test clears it).
            await(() -> SessionCache.cachedSession != null && Boolean.TRUE.equals(SessionCache.cachedSession.getShellAppInboxMessage()));
            // The consent's use case (off the main thread) has handed its answer to the switch's callback, which would turn a failed switch back.
            UseCaseInvoker invoker = (UseCaseInvoker) activity.getViewModel().invoker;
            // The condition idles the main looper each time it is checked, so work the use cases
            // post back to it can run, until the invoker has no active and no pending job.
            await(() -> { shadowOf(android.os.Looper.getMainLooper()).idle(); return invoker.getActiveCount().get() == 0 && invoker.getPendingCount().get() == 0; });
            // One more idle lets the last callback posted by the final job reach the row before
            // the switch is asserted.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(item(activity.getViewModel(), SettingsViewItemType.FUEL_IN_APP_BOX).listComponent.switchChecked);
        } finally {
            // Stopped with no delay, in finally, so a failing assertion still frees the server's
            // port.
            backEnd.stop(0);
            background.shutdown();
            // The database is closed through the app's Koin instance, as the same test's setup
            // deleted it by name at the start.
            ShellDatabase database = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ShellDatabase.class), null, null);
            database.getOpenHelper().getWritableDatabase();
            database.close();
            // The cached session is static, so it is cleared here, or the next test would start
            // with this one's profile.
            SessionCache.cachedSession = null;
        }
    }

    @Test
    public void inCanadaTheNewsSwitchSendsTheNewsletterConsentWithTheDevicesNotificationSetting() throws InterruptedException {
        inbox = true;
        SettingsActivity activity = openSettings();
        // The device's notifications are turned off after the screen opens but before the toggle,
        // because the update reads that setting at the moment it is sent.
        shadowOf(activity.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        activity.onToggleChanged(true, item(activity.getViewModel(), SettingsViewItemType.FUEL_NEWS_AND_OFFERS));
        // The arguments expected are the user and token, the first name, the fuel newsletter set
        // to true, the disabled notification setting sent as false for fuel and for EV, and the
        // language en.
        await(() -> !aisUpdates.isEmpty());

        // The fuel newsletter consent, and the device's notification setting for fuel and EV.
        assertEquals(java.util.Arrays.asList("user-1", "access-1", "Ann", true, null, false, false, null, null, "en"), aisUpdates);
    }

    @Test
    public void inCanadaAnInboxSwitchSendsTheInboxConsentToTheLoyaltyProfile() throws InterruptedException {
        inbox = true;
        SettingsActivity activity = openSettings();
        // The inbox row of the market's list.
        SettingsViewItem row = item(activity.getViewModel(), SettingsViewItemType.FUEL_IN_APP_BOX);
        // Toggling the inbox row on sends exactly one loyalty update, which is then compared with
        // the expected argument list.
        activity.onToggleChanged(true, row);
        await(() -> !aisUpdates.isEmpty());

        // Only the fuel inbox consent is sent (newsletter, notifications, inbox; each for fuel then EV).
        assertEquals(java.util.Arrays.asList("user-1", "access-1", "Ann", null, null, null, null, true, null, "en"), aisUpdates);
        // The SSO consent repository is not asked for anything; the inbox consent goes only to the
        // loyalty profile.
        assertEquals(Collections.emptyList(), consentUpdates);
    }

    /**
     * A Canadian user (the app's Koin, the market stored) turns the inbox and EV newsletter switches on: the gateway at
     * this machine's address takes each, and the settings opened again show them on.
     */
    @Test
    public void inCanadaTheInboxAndEvSwitchesTurnedOnShowOnWhenTheSettingsOpenAgain() throws Exception {
        DeviceKeyStore.install();
        SettingsStore store = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        // CA is stored and committed so the app's own static configuration takes the Canadian
        // market when the screen loads.
        store.setStoredCountry("CA");
        store.commit();
        // The signed-in state goes into the session store registered under the
        // ssoMemoryDataSourceInstance qualifier; the token expires one hour after now (3,600,000
        // ms), so it is still valid during the test.
        SessionStore session = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SessionStore.class), QualifierKt.named("ssoMemoryDataSourceInstance"), null);
        session.saveAuthState(new SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"));
        session.saveSettings(new SessionData("user-1", new SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
                new SsoPaymentsEntity(false), new SsoLoyaltyEntity(null), List.of(), new SsoConsents(false, false, false, false, true)));
        // As in the earlier inbox test, no stored database and no cached session carry state into
        // this one.
        RuntimeEnvironment.getApplication().deleteDatabase(ShellDatabaseDefinition.DATABASE_NAME);
        SessionCache.cachedSession = null;
        // The gateway keeps the profile's consents as each update sends them and answers the whole profile.
        JsonObject profile = new JsonObject();
        // The profile starts with only a language and is shared by every request the handler
        // serves, so it grows with each update.
        profile.addProperty("language", "en");
        HttpServer backEnd = bindBackEnd();
        // Each update's user_profile fields are merged into the profile, later values replacing
        // earlier ones under the same key, and every non-token path is answered with the whole
        // profile as it stands.
        backEnd.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/ais/profile/update")) {
                // An update body that has no user_profile object would make getAsJsonObject return
                // null and the handler throw, so that request would not get this answer.
                JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                        .getAsJsonObject("user_profile").entrySet().forEach(e -> profile.add(e.getKey(), e.getValue()));
            }
            byte[] answer = (path.startsWith("/ais/token") ? "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                    : "{\"user\":{\"user_profile\":" + profile + "}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        backEnd.start();
        try {
            // This first screen is the one whose switches are turned on; a second one is built
            // later to read them back.
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            // A non-null adapterItems marks the loaded list.
            await(() -> activity.getViewModel().adapterItems != null);
            // The LinkedHashMap keeps the order inbox, EV newsletter, EV inbox, so the switches
            // are turned on in that order, and each is paired with the profile getter that shows
            // it was accepted.
            java.util.Map<SettingsViewItemType, java.util.function.Function<AisUserProfileRemoteEntity, Boolean>> consents = new java.util.LinkedHashMap<>();
            consents.put(SettingsViewItemType.FUEL_IN_APP_BOX, AisUserProfileRemoteEntity::getShellAppInboxMessage);
            consents.put(SettingsViewItemType.EV_NEWS_AND_OFFERS, AisUserProfileRemoteEntity::getEvShellMarketingConsent);
            consents.put(SettingsViewItemType.EV_IN_APP_BOX, AisUserProfileRemoteEntity::getEvShellAppInboxMessage);
            for (java.util.Map.Entry<SettingsViewItemType, java.util.function.Function<AisUserProfileRemoteEntity, Boolean>> consent : consents.entrySet()) {
                activity.onToggleChanged(true, item(activity.getViewModel(), consent.getKey()));
                // Each toggle waits until the cached session's matching consent is TRUE before the
                // next one, so updates do not overlap and each answer carries the consents sent
                // before it.
                await(() -> SessionCache.cachedSession != null && Boolean.TRUE.equals(consent.getValue().apply(SessionCache.cachedSession)));
            }
            // A fresh activity is built and set up, so these rows come from a new load of what was
            // stored, not from the first screen's switches.
            SettingsViewModel again = Robolectric.buildActivity(SettingsActivity.class).setup().get().getViewModel();
            await(() -> again.adapterItems != null);
            for (SettingsViewItemType type : consents.keySet()) {
                // The failure message names the row type, so a failing row is identified.
                assertTrue(type.name(), item(again, type).listComponent.switchChecked);
            }
        } finally {
            backEnd.stop(0);
            ShellDatabase database = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ShellDatabase.class), null, null);
            database.getOpenHelper().getWritableDatabase();
            database.close();
            SessionCache.cachedSession = null;
            // The session saved through the session store at the start is cleared, so later tests
            // do not begin signed in.
            new unnamed.AuthSessionStore().clearSession();
        }
    }
}
