/*
 * Drives the purchase presenter and records, in order, which step of the flow each call opens. The
 * router is one recording proxy shared by the presenter and its navigator, so steps opened through
 * either land in the same list. Params come from a supplier that reads the params field whenever
 * the presenter asks, so a test sets the field before building the presenter. Left null, the flow
 * starts at the product selection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;
import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.BeaconProviderState;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The car wash start flow's host: which step the flow's router opens as the user goes on. Under Robolectric: run
 * outside it first in a fork, it started android.os.Build outside the sandbox and every later test there failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CarWashPurchasePresenterTest {

    private final List<String> opened = new ArrayList<>();

    private CarWashPurchasePresenter presenter() {
        // openScreenWithPolicy logs its third argument, the step's name. Permissions and finishing
        // log fixed labels, and every other router call is ignored.
        CarWashRouter router = (CarWashRouter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CarWashRouter.class},
                (p, method, args) -> {
                    if (method.getName().equals("openScreenWithPolicy")) opened.add((String) args[2]);
                    if (method.getName().equals("openBtPermissions")) opened.add("BtPermissions");
                    if (method.getName().equals("finishActivity")) opened.add("finish");
                    return null;
                });
        return new CarWashPurchasePresenter(() -> params, new BeaconCarWashStartFlowNavigator(router), new UseCaseInvoker(), router);
    }

    private BeaconCarWashStartFlowParams params;

    private static BeaconCarWashPurchasedProductViewModel product(BeaconCarWashPurchasedProductViewModelProvider provider) {
        // A car wash product with code 1234 and the given provider. Only the provider changes
        // between tests, and it decides the step that follows selection.
        return new BeaconCarWashPurchasedProductViewModel("Ultimate wash", BeaconCarWashPurchasedProductViewModelType.CAR_WASH, "1234", null, null,
                false, null, false, "", provider, "", "", null, null, false, null, false, null);
    }

    @Test
    public void aBeaconProductGoesThroughTheBluetoothPermissionsToTheStartAndTheWashItStarts() {
        CarWashPurchasePresenter presenter = presenter();
        presenter.onViewReady();
        presenter.showPurchasedProduct(product(BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS), true);
        presenter.onSizeChanged(234, 0);
        // A refused permissions answer stays on the permissions step.
        assertEquals(2, opened.size());
        // With -1 as the second argument the flow moves on to the start step, where 0 above kept
        // it on permissions.
        presenter.onSizeChanged(234, -1);
        CarWashInfo wash = new CarWashInfo("wash-7", "CODE-1", BeaconProviderState.IMMEDIATE);
        // The result opens the in-progress step, and the presenter keeps the very same wash object
        // and hands it back as is.
        presenter.setResult(wash);

        assertEquals(Arrays.asList("BeaconCarWashSelectPurchasedProductFragment", "BtPermissions", "BeaconStartCarWashFragment",
                "BeaconCarWashInProgressFragment"), opened);
        assertSame(wash, presenter.getCarWashInfo());
    }

    @Test
    public void aP97ProductShowsItsCodeAndBackReturnsToTheProducts() {
        CarWashPurchasePresenter presenter = presenter();
        presenter.onViewReady();
        // This provider goes to the replacement code step rather than to Bluetooth permissions,
        // and back from there reopens the product selection.
        presenter.showPurchasedProduct(product(BeaconCarWashPurchasedProductViewModelProvider.P97), true);
        presenter.onBackPressed();

        assertEquals(Arrays.asList("BeaconCarWashSelectPurchasedProductFragment", "BeaconCarWashReplacementCodeFragment",
                "BeaconCarWashSelectPurchasedProductFragment"), opened);
    }

    /** Opened from a pass's balance detail, the start's replacement code and back twice: the start, then the flow ends. */
    @Test
    public void fromTheBalanceDetailBackFromTheReplacementCodeAndAgainEndsTheFlow() {
        // With a station and a product already chosen, the flow opens straight at the start step
        // and skips selection. Reset then opens the replacement code step.
        params = new BeaconCarWashStartFlowParams(null, false, new Station("st-1", null, "Shell st-1", "1 Main St", null, null,
                new ArrayList<>(), new ArrayList<>(), 1.0, 2.0, null, "US", null, null), product(BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS), 1);
        CarWashPurchasePresenter presenter = presenter();
        presenter.onViewReady();
        presenter.reset();
        presenter.onBackPressed();
        presenter.onBackPressed();

        assertEquals(Arrays.asList("BeaconStartCarWashFragment", "BeaconCarWashReplacementCodeFragment", "BeaconStartCarWashFragment", "finish"), opened);
    }
}
