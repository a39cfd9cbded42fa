/*
 * Opens the station search screen in Robolectric and checks its suggestions, its messages and the
 * result it sends back. Each open call loads a Koin module with a device location proxy and a
 * configuration proxy. Unless told otherwise, it also adds a suggestion service that answers from
 * suggest without any network. The refused-lookup test leaves that service out and serves the
 * autocomplete path from a local HttpServer instead. The tests drive the screen through
 * onSearchTextChanged and onQueryChanged, wait with idleUntil, and read the result from
 * Robolectric's shadow.
 */
package com.telnono.fireblade.presentation.stationlocator.search;

import static com.shell.sitibv.motorist.america.start.IdleKt.bindBackEnd;
import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.shell.sitibv.motorist.america.R;
import com.sun.net.httpserver.HttpServer;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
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
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DeviceLocationRepository;
import unnamed.ErrorResult;
import unnamed.Location2;
import unnamed.LocationSuggestion;
import unnamed.LocationSuggestionRemoteEntity;
import unnamed.LocationSuggestionsApi;
import unnamed.LocationSuggestionsWrapperResponse;
import unnamed.SearchLocationState;
import unnamed.Success;

/**
 * The station search as the app starts it (FirebladeApplication's Koin, the screens' module): only
 * the address autocomplete service (the back end), the device location (none) and the market's
 * static configuration are given here.
 */
@RunWith(RobolectricTestRunner.class)
public class StationLocatorSearchActivityTest {

    @After
    public void tearDown() {
        // Clears the global Koin context so the next test loads its own modules.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Registers value as a root-scope singleton for type; each open call builds a fresh module
     * with these entries.
     */
    private <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** The service suggests "<typed text> Road"; it knows no "Nowhere". */
    @SuppressWarnings("unchecked")
    private static Call<LocationSuggestionsWrapperResponse> suggest(String input) throws ReflectiveOperationException {
        // The description field is written by reflection, after being made accessible, on an
        // entity built with no arguments.
        LocationSuggestionRemoteEntity entity = new LocationSuggestionRemoteEntity();
        Field description = LocationSuggestionRemoteEntity.class.getDeclaredField("description");
        description.setAccessible(true);
        description.set(entity, input + " Road");
        // Example: "Main" gives one entity, "Main Road", with status OK; "Nowhere" gives an empty
        // list with ZERO_RESULTS.
        LocationSuggestionsWrapperResponse body = input.equals("Nowhere")
                ? new LocationSuggestionsWrapperResponse(Collections.emptyList(), "ZERO_RESULTS")
                : new LocationSuggestionsWrapperResponse(Collections.singletonList(entity), "OK");
        // Call proxy whose execute returns the body as a successful response. Its other methods
        // answer null, so only synchronous execution yields the body.
        return (Call<LocationSuggestionsWrapperResponse>) Proxy.newProxyInstance(StationLocatorSearchActivityTest.class.getClassLoader(),
                new Class<?>[]{Call.class}, (proxy, method, args) -> method.getName().equals("execute") ? Response.success(body) : null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits through idleUntil until done reports true.
        idleUntil(0, done::getAsBoolean);
    }

    private StationLocatorSearchActivity open() {
        // Default setup: stubbed suggestions and a device location that answers ErrorResult, so no
        // location is known.
        return open(true);
    }

    /** [suggest] false: the app's own address service, at the back end on this machine. */
    private StationLocatorSearchActivity open(boolean suggest) {
        return open(suggest, new ErrorResult<>());
    }

    /** [fix]: the device location's answer. */
    private StationLocatorSearchActivity open(boolean suggest, Object fix) {
        Module module = new Module(false);
        // The suggestion service receives the typed text and a location. It ignores the location,
        // and a reflection failure becomes an AssertionError that fails the test.
        if (suggest) single(module, LocationSuggestionsApi.class, (input, location) -> {
            try {
                return suggest(input);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // Every method of the location repository answers fix, whatever it is asked.
        single(module, DeviceLocationRepository.class, (DeviceLocationRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DeviceLocationRepository.class}, (proxy, method, args) -> fix));
        // Boolean-returning methods answer false, since null cannot be unboxed; the rest answer
        // null.
        single(module, StaticConfigurationContract.class, (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null));
        GlobalContext.INSTANCE.loadKoinModules(module, false);
        // setup takes the activity through create, start and resume, after which the test drives
        // the screen.
        return Robolectric.buildActivity(StationLocatorSearchActivity.class).setup().get();
    }

    @Test
    public void typedTextIsSuggestedAndTheSubmittedSearchGoesBackToTheLocator() throws InterruptedException {
        StationLocatorSearchActivity activity = open();
        // Two texts in a row; only the last one's suggestion is expected in the list.
        activity.onSearchTextChanged("Ma");
        activity.onSearchTextChanged("Main");
        // The adapter's list is fetched once and then polled. Both sides are copied into
        // ArrayLists so that only the contents are compared.
        List<?> rows = activity.suggestionsAdapter.suggestions;
        await(() -> !rows.isEmpty());
        assertEquals(new ArrayList<>(Collections.singletonList(new LocationSuggestion("Main Road"))), new ArrayList<>(rows));

        // Submitting "Main" while its suggestion is listed returns the suggestion's description
        // rather than the typed text. The location is null because the device answered
        // ErrorResult.
        activity.onQueryChanged("Main");
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result kind travels as the enum's ordinal in an int extra; -1 would mean the extra
        // is missing.
        assertEquals(StationLocatorSearchResultEnum.RESULT_OK.ordinal(), result.getIntExtra("station_locator_search_result", -1));
        assertEquals(new SearchLocationState(null, "Main Road"), result.getSerializableExtra("station_locator_search_input_result"));
    }

    /** The address service refusing the typed text: the list gives way to the search's error; the next text it answers brings the rows back. */
    @Test
    public void aRefusedLookupShowsTheSearchErrorUntilTheNextAnswer() throws InterruptedException {
        AtomicBoolean refused = new AtomicBoolean(true);
        // bindBackEnd supplies the server that the app's own address service reaches; only the
        // autocomplete path is served here.
        HttpServer backEnd = bindBackEnd();
        backEnd.createContext("/place/autocomplete/json", exchange -> {
            byte[] body = "{\"status\":\"OK\",\"predictions\":[{\"description\":\"Main Road\"}]}".getBytes();
            // While refusing, the server sends status 500 with length -1, which tells HttpServer
            // there is no body. Otherwise it sends 200 with the JSON's exact byte length.
            exchange.sendResponseHeaders(refused.get() ? 500 : 200, refused.get() ? -1 : body.length);
            if (!refused.get()) exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        try {
            // open(false) registers no suggestion service, so the requests reach the server above.
            StationLocatorSearchActivity activity = open(false);
            TextView error = activity.getBinding().shellSearchErrorMessage;
            RecyclerView list = activity.getBinding().shellSearchAutocompleteRecycler;
            activity.onSearchTextChanged("Main");
            // A failed lookup shows the not-working message and hides the list.
            await(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(activity.getString(R.string.station_locator_search_not_working_list), error.getText().toString());
            assertEquals(View.GONE, list.getVisibility());

            // From here the server answers 200 with one prediction.
            refused.set(false);
            // The trailing space makes this a different text from "Main", so it is looked up anew.
            activity.onSearchTextChanged("Main ");
            await(() -> !activity.suggestionsAdapter.suggestions.isEmpty());
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(View.GONE, error.getVisibility());
        } finally {
            // Stops the server with no delay, even when an assertion has failed.
            backEnd.stop(0);
        }
    }

    @Test
    public void aTextWithNoSuggestionSaysSoAndTheNextSuggestionsReplaceTheMessage() throws InterruptedException {
        StationLocatorSearchActivity activity = open();
        TextView message = activity.getBinding().shellSearchErrorMessage;
        RecyclerView list = activity.getBinding().shellSearchAutocompleteRecycler;
        // "Nowhere" makes the stub answer ZERO_RESULTS with no entries.
        activity.onSearchTextChanged("Nowhere");
        await(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(activity.getString(R.string.station_locator_no_result_body), message.getText().toString());

        activity.onSearchTextChanged("Oak");
        // The message is already hidden when the new text arrives, checked before any wait, while
        // its suggestions come later.
        assertEquals(View.GONE, message.getVisibility());
        await(() -> !activity.suggestionsAdapter.suggestions.isEmpty());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(new ArrayList<>(Collections.singletonList(new LocationSuggestion("Oak Road"))), new ArrayList<>(activity.suggestionsAdapter.suggestions));
    }

    /** The location known, a search submitted before any address shows: only the current location row is listed, so its text is looked up. */
    @Test
    public void aSearchSubmittedWithOnlyTheCurrentLocationRowLooksItsTextUp() throws InterruptedException {
        // With the location permissions granted, the screen can use the device location, which
        // answers a success with here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location2 here = new Location2(40.5238, -74.2786);
        StationLocatorSearchActivity activity = open(true, new Success<>(here, DataStatus.LOCAL));
        // Before any text is typed, the list fills with the current location row alone.
        await(() -> !activity.suggestionsAdapter.suggestions.isEmpty());

        // Submitting with only that row listed looks up "Main". The result therefore appears only
        // after the lookup and carries both here and the suggestion "Main Road".
        activity.onQueryChanged("Main");
        await(() -> shadowOf(activity).getResultIntent() != null);
        assertEquals(new SearchLocationState(here, "Main Road"), shadowOf(activity).getResultIntent().getSerializableExtra("station_locator_search_input_result"));
    }

    @Test
    public void aTappedSuggestionGoesBackToTheLocator() throws InterruptedException {
        StationLocatorSearchActivity activity = open();
        activity.onSearchTextChanged("Oak");
        RecyclerView list = activity.getBinding().shellSearchAutocompleteRecycler;
        // Waits until the adapter has at least one row before laying the list out.
        await(() -> list.getAdapter().getItemCount() > 0);
        // Lays the list out at 1080 by 2000 so that position 0 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);

        // Tapping the first suggestion returns RESULT_OK with its text "Oak Road" and no location.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(new SearchLocationState(null, "Oak Road"), shadowOf(activity).getResultIntent().getSerializableExtra("station_locator_search_input_result"));
    }
}
