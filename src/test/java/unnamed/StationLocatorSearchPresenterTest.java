/*
 * Tests what StationLocatorSearchPresenter does when a submitted query's autocomplete answer has
 * no matches or fails. The autocomplete service is faked: a Call proxy answers with a prebuilt
 * Response holding the chosen status and predictions. submit sets the use case's params and runs
 * it directly, feeding the result to onAutocompleteSubmitResult with the query. The fake view
 * records finishWithResult and setSuggestions into calls, each followed by its arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The station search's presenter. Under Robolectric: run outside it first in a fork, it started android.os.Build
 * outside the sandbox and every later test there failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StationLocatorSearchPresenterTest {

    /**
     * Each recorded method name is followed by its arguments, flattened into one list.
     */
    private final List<Object> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            if (method.getName().equals("finishWithResult") || method.getName().equals("setSuggestions")) {
                calls.add(method.getName());
                calls.addAll(Arrays.asList(args));
            }
            return answer;
        });
    }

    /** The autocomplete service answering with the given status and addresses. */
    private AutocompleteUseCase autocomplete(String status, String... addresses) {
        List<LocationSuggestionRemoteEntity> predictions = new ArrayList<>();
        for (String address : addresses) {
            LocationSuggestionRemoteEntity entity = new LocationSuggestionRemoteEntity();
            try {
                // The entity is built empty, so description is written by reflection; a missing
                // field fails the test as an AssertionError.
                java.lang.reflect.Field field = LocationSuggestionRemoteEntity.class.getDeclaredField("description");
                field.setAccessible(true);
                field.set(entity, address);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            predictions.add(entity);
        }
        // Every Call method answers with this same Response, so the use case gets it whichever
        // call runs the request.
        Call<?> call = fake(Call.class, Response.success(new LocationSuggestionsWrapperResponse(predictions, status)));
        // The remote source ignores the input and location and returns the fake call.
        return new AutocompleteUseCase((input, location) -> (Call<LocationSuggestionsWrapperResponse>) call);
    }

    private StationLocatorSearchPresenter presenter(AutocompleteUseCase useCase) {
        // The translator answers false to every call, and the other fakes answer null.
        return new StationLocatorSearchPresenter(fake(StationLocatorSearchViewTranslator.class, false), useCase,
                new SelectedItemUseCase(fake(DeviceLocationRepository.class, null)), fake(StationLocatorAnalytics.class, null),
                new CarWashAnalytics(fake(AnalyticsClient.class, null)), new StationLocatorSearchNavigator(new android.content.ContextWrapper(null)),
                new UseCaseInvoker());
    }

    @SuppressWarnings("unchecked")
    private void submit(StationLocatorSearchPresenter presenter, String query) {
        AutocompleteUseCase useCase = presenter.getAutocompleteUseCase();
        // Runs the use case directly, not through the invoker, and passes the same query on to the
        // presenter.
        useCase.params = new AutocompleteRequest(presenter.getCurrentLocation(), query);
        useCase.execute(value -> presenter.onAutocompleteSubmitResult((UseCaseResult<List<LocationSuggestion>>) value, query), null);
    }

    @Test
    public void aSubmittedSearchWithoutMatchesHandsBackTheQueryAndAFailedOneAnError() {
        submit(presenter(autocomplete("ZERO_RESULTS")), "nowhere");
        // ZERO_RESULTS ends the screen with the no-results value and a SearchLocationState
        // carrying the query.
        assertEquals(Arrays.asList("finishWithResult", StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_NO_RESULTS, new SearchLocationState(null, "nowhere")), calls);

        calls.clear();
        submit(presenter(autocomplete("REQUEST_DENIED")), "main");
        // REQUEST_DENIED ends it with the error value and a null state.
        assertEquals(Arrays.asList("finishWithResult", StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_ERROR, null), calls);
    }
}
