/*
 * Tests the car wash balance flow's host presenter as built by BalanceFlowModuleLoader's module.
 * host resolves the presenter from Koin with a fake view whose flow params name the starting
 * state, then calls onViewReady so the first step opens. Each test then drives navigation through
 * the presenter, its flowNavigator and the step interfaces the module binds, which step resolves
 * from the same Koin context. The fake router turns every opened screen and finish into an entry
 * of opened, so each test compares the whole sequence of screens. use cases never run, because the
 * SelectBuilder fake ignores every call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;
import java.lang.reflect.Proxy;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashProductViewModelType;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The car wash balance flow's host from the flow's module: the step it opens first, and where the steps' reports take it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BeaconCarWashBalanceFlowTest {

    /**
     * One entry per router call. For openScreenWithPolicy the entry is the third argument, with "
     * <" added when the Boolean fourth argument is true; finishActivity adds "finish". For
     * example, a back to the overview reads "BeaconCarWashCheckBalanceFragment <".
     */
    private final List<String> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // Stops the global Koin so the next test's host starts a fresh context instead of loading
        // modules into this one.
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
        // Proxy whose Object methods use identity equality, hashCode 0 and the interface's simple
        // name as toString. Every other call is answered by answer with the method name and its
        // arguments.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) ->
                method.getDeclaringClass() == Object.class ? (method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName())
                        : answer.apply(method.getName(), args));
    }

    private BeaconCarWashBalanceFlowPresenter host(BeaconCarWashNavigationState start) {
        BeaconCarWashBalanceFlowParams params = new BeaconCarWashBalanceFlowParams(start, null, null, 6);
        // The view answers only getFlowParams, with the params holding the start state. Every
        // other view call returns null.
        BalanceFlowView view = fake(BalanceFlowView.class, (name, args) -> name.equals("getFlowParams") ? params : null);
        CarWashRouter router = fake(CarWashRouter.class, (name, args) -> {
            if (name.equals("openScreenWithPolicy")) opened.add(args[2] + ((Boolean) args[3] ? " <" : ""));
            if (name.equals("finishActivity")) opened.add("finish");
            return null;
        });
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(CarWashRouter.class), null, (scope, p) -> router, Kind.Singleton, Collections.emptyList())));
        // Use case execution is a no-op here, so only navigation is exercised and no step waits on
        // data.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(SelectBuilder.class), null, (scope, p) -> fake(SelectBuilder.class, (n, a) -> null), Kind.Singleton, Collections.emptyList())));
        // The error mapper (the app's) and its generic texts (an error handed on by its code alone).
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(BeaconCarWashErrorMapper.class), null, (scope, p) -> new BeaconCarWashErrorMapper(), Kind.Singleton, Collections.emptyList())));
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StringResolver.class), null, (scope, p) -> new StringResolver(org.robolectric.RuntimeEnvironment.getApplication()), Kind.Singleton, Collections.emptyList())));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // The flow's module and this test module are loaded into the global context. This test
        // module supplies the router, the no-op invoker, the error mapper and the string resolver.
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(BalanceFlowModuleLoader.INSTANCE.getModule(), module), false);
        // The view goes in as the single injected parameter, because the presenter's definition
        // takes it from the parameters rather than from Koin.
        BeaconCarWashBalanceFlowPresenter host = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(BeaconCarWashBalanceFlowPresenter.class), null,
                () -> new ParametersHolder(new ArrayList<>(Collections.singletonList(view)), null));
        // onViewReady reads the flow params and opens the starting step, which becomes the first
        // entry in opened.
        host.onViewReady();
        return host;
    }

    private static <T> T step(Class<T> type) {
        // Resolves from the global context with no qualifier or parameters. In these tests that
        // returns the host itself, or whatever the module binds for a step's callback interface.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * Starting on the balance check: the host is the NavigationCallbacks that steps report to. Add
     * balance opens the type choice, the first back returns to the overview flagged as a back, and
     * the second back finishes the activity.
     */
    @Test
    public void theBalanceOverviewOpensFirstAndItsAddBalanceGoesToTheBalanceTypesAndBack() {
        BeaconCarWashBalanceFlowPresenter host = host(BeaconCarWashNavigationState.CHECK_BALANCE);
        assertSame(host, step(NavigationCallbacks.class));

        step(NavigationCallbacks.class).navigateToAddBalance();
        host.onBackPressed();
        host.onBackPressed();

        assertEquals(Arrays.asList("BeaconCarWashCheckBalanceFragment", "BeaconCarWashSelectBalanceTypeFragment",
                "BeaconCarWashCheckBalanceFragment <", "finish"), opened);
    }

    /**
     * After the reload step reports an error, the flow shows the error step. A retry returns to
     * the balance types as a back and leaves currentState on SELECT_ADD_BALANCE_TYPE.
     */
    @Test
    public void aReloadErrorShowsTheErrorStepAndARetryGoesBackToTheBalanceTypes() {
        BeaconCarWashBalanceFlowPresenter host = host(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE);
        host.flowNavigator.onAddBalanceReload();
        step(BeaconCarWashSelectReloadProductRouter.class).onReloadPassError(new BeaconCarWashError("unknown", null, null));
        host.flowNavigator.onErrorRetry();

        assertEquals(Arrays.asList("BeaconCarWashSelectBalanceTypeFragment", "BeaconCarWashSelectReloadProductFragment",
                "BeaconCarWashErrorFragment", "BeaconCarWashSelectBalanceTypeFragment <"), opened);
        assertEquals(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, host.flowNavigator.currentState);
    }

    /**
     * From the camera permission state, the permission request opens manual entry first. A refused
     * pass then shows the error step, and a retry returns to manual entry as a back.
     */
    @Test
    public void aPassEnteredByHandThatIsRefusedShowsTheErrorStepAndARetryGoesBackToTheEntry() {
        BeaconCarWashBalanceFlowPresenter host = host(BeaconCarWashNavigationState.CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE);
        host.flowNavigator.onCameraPermissionRequested();
        // The manual entry step's answer reaches the host as its NavigationListener.
        step(NavigationListener.class).onResult(new BeaconCarWashError("unknown", null, null));
        host.flowNavigator.onErrorRetry();

        assertEquals(Arrays.asList("BeaconCarWashEnterPassManuallyFragment", "BeaconCarWashErrorFragment",
                "BeaconCarWashEnterPassManuallyFragment <"), opened);
    }

    /**
     * Buy new on the reload step opens the product choice. Its showCart opens the confirmation and
     * stores the same product instance as the host's chosenProduct.
     */
    @Test
    public void buyingNewOnTheReloadStepOpensTheProductChoiceWhosePickGoesToTheConfirmation() {
        BeaconCarWashBalanceFlowPresenter host = host(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE);
        host.flowNavigator.onAddBalanceReload();
        step(BeaconCarWashSelectReloadProductRouter.class).onBuyNewPass();
        CarWashProductViewModel product = new CarWashProductViewModel(null, BeaconCarWashProductViewModelType.CAR_WASH, 1, null, null, false, "C-1",
                null, null, null, null, null, null, null, null, BeaconCarWashTypeProductViewModel.SINGLE, null, null, null, null, null, null, true, null, null, null, null, null);
        step(BeaconCarWashTypeView.class).showCart(product);

        assertEquals(Arrays.asList("BeaconCarWashSelectBalanceTypeFragment", "BeaconCarWashSelectReloadProductFragment",
                "BeaconCarWashSelectProductFragment", "BeaconCarWashConfirmationFragment"), opened);
        assertSame(product, host.chosenProduct);
    }
}
