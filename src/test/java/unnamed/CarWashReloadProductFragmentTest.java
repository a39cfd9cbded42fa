/*
 * Runs the reload step's fragment in a Robolectric activity, with Koin holding the screens' module
 * plus a test module of fakes, then checks the rows its adapter lists and what the flow's router
 * is told. The use case inside is real: its contact store gives a token, its payment store returns
 * the codes a test passes in, and its balance source always fails. The invoker runs that use case
 * at once, so by the time launch returns the adapter is filled or the error has reached the
 * router.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralSettings;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.sso.SettingsUserType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The car wash balance flow's reload step with its presenter from ScreensModule, the real use case over fake stores, in front of a fake flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarWashReloadProductFragmentTest {

    /**
     * Router calls in order: each method's name followed by its arguments.
     */
    private final List<Object> flow = new ArrayList<>();

    @After
    public void tearDown() {
        // Koin is global to the process, so each test stops it and the next launch starts a fresh
        // one.
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
        // Object's own methods are answered here: equals by identity, hashCode as 0 and toString
        // as the interface's simple name. Only interface methods reach the answer function.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) ->
                method.getDeclaringClass() == Object.class ? (method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName())
                        : answer.apply(method.getName(), args));
    }

    private static <T> void single(Module module, Class<T> type, T value) {
        // Registers the instance as a singleton in the root scope, keyed by the type's Kotlin
        // class with no qualifier. The definition ignores scope and parameters and always returns
        // that one object.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    private static CarWashCode code(String code, String storeName, long expiresIn) {
        // Expiry is now plus expiresIn milliseconds, so a negative value gives a code that has
        // already expired; 86_400_000 is one day.
        return new CarWashCode(5, code, new Date(System.currentTimeMillis() + expiresIn), "t-1", "s-1", "1 Main St", storeName, "Springfield", "site-7", null);
    }

    @SuppressWarnings("unchecked")
    private PurchasedCarWashProductAdapter launch(Result codes) {
        Result down = new ErrorResult<>(new IllegalStateException("down"), null, null, 6);
        LoadFormsUseCase useCase = new LoadFormsUseCase(
                fake(ContactRepository.class, (name, args) -> new Success<>(new IdTokenHolder("id-token"), DataStatus.REMOTE)),
                fake(ItemRepository.class, (name, args) -> codes),
                fake(ProfileRemoteSource.class, (name, args) -> down));
        Module module = new Module(false);
        single(module, BeaconCarWashSelectReloadProductRouter.class, fake(BeaconCarWashSelectReloadProductRouter.class, (name, args) -> {
            flow.add(name);
            if (args != null) flow.addAll(Arrays.asList(args));
            return null;
        }));
        single(module, LoadFormsUseCase.class, useCase);
        single(module, SelectBuilder.class, fake(SelectBuilder.class, (name, args) -> {
            // Runs the use case synchronously and passes each result to the callback given as the
            // second argument.
            if (name.equals("invoke")) ((UseCase) args[0]).execute(value -> ((Function1) args[1]).invoke(value), null);
            return null;
        }));
        single(module, StringResolver.class, new StringResolver(RuntimeEnvironment.getApplication()));
        // The market's date format and locale, which the rows' expiry dates are written in.
        GeneralSettings settings = new GeneralSettings(Collections.emptyList(), "", "", "yyyy-MM-dd", "", SettingsUserType.USER_DATA_MILES, "", null, null);
        single(module, StaticConfigurationContract.class, fake(StaticConfigurationContract.class, (name, args) -> name.equals("getGeneralSettings") ? settings : null));
        single(module, LanguageMarketTagContract.class, fake(LanguageMarketTagContract.class, (name, args) -> name.equals("getLocale") ? Locale.US : null));
        single(module, CarWashAnalyticsTracker.class, new CarWashAnalyticsTracker(fake(AnalyticsClient.class, (name, args) -> null)));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            // Started only when no context exists, since loading modules below needs a running
            // one.
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), false);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the activity carries it when the fragment's layout is
        // inflated.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        CarWashReloadProductFragment fragment = new CarWashReloadProductFragment();
        // commitNow attaches the fragment synchronously, so its binding and recycler adapter exist
        // on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (PurchasedCarWashProductAdapter) fragment.getBinding().beaconCarWashSelectReloadProductRecycler.getAdapter();
    }

    @Test
    public void theCodesAreListedSoonestFirstAndAPickedOneGoesOnInTheFlow() {
        // The codes expire in two days, one day ago and one day. Rows come out sorted by expiry,
        // with the expired one first.
        PurchasedCarWashProductAdapter adapter = launch(new Success<>(Arrays.asList(code("P97-LATER", "Shell Elm St", 172_800_000L),
                code("P97-OLD", "Shell Old Rd", -86_400_000L), code("P97-SOON", "Shell Main St", 86_400_000L)), DataStatus.REMOTE));

        List<String> rows = new ArrayList<>();
        // Each row's main text is the code's store name, paired here with its code number.
        for (BeaconCarWashPurchasedProductViewModel item : adapter.getItems()) rows.add(item.mainText + " " + item.codeNumber);
        assertEquals(Arrays.asList("Shell Old Rd P97-OLD", "Shell Main St P97-SOON", "Shell Elm St P97-LATER"), rows);

        BeaconCarWashPurchasedProductViewModel picked = adapter.getItems().get(2);
        // Clicking the third row, P97-LATER, tells the router onReloadPassSelected with the code
        // number and the clicked row itself.
        adapter.getOnItemClick().invoke(picked, 2);
        assertEquals(Arrays.asList("onReloadPassSelected", "P97-LATER", picked), flow);
    }

    @Test
    public void withNeitherCodesNorBalanceTheFlowShowsTheReloadError() {
        // Codes fail here and the balance source fails as well, so the router gets
        // onReloadPassError with an error whose code is unknown.
        launch(new ErrorResult<>(new IllegalStateException("down"), null, null, 6));

        assertEquals("onReloadPassError", flow.get(0));
        assertEquals("unknown", ((BeaconCarWashError) flow.get(1)).errorCode);
    }
}
