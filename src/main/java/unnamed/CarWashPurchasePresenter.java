/*
 * Coordinates the purchased car wash product flow. It keeps the current station, balance wrapper,
 * participating-station flag, selected beacon, product view model and error dialog state, and
 * turns lifecycle, selection and error events into navigator or router calls. onViewReady seeds
 * that state from the host's start parameters and picks the first navigation state; later calls
 * such as showPurchasedProduct and setResult overwrite it. Each error handler maps the error to a
 * dialog state with a mapper fetched lazily from Koin, stores it for getNavigation2, then calls a
 * different navigator method. Dismissal, back, pause and destroy clear it.
 */
package unnamed;

import android.app.Activity;
import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class CarWashPurchasePresenter extends BasePresenter<CarWashRouter> implements CarWashFlowErrorCommunicator, BeaconCarWashSelectPurchasedProductRouter, BeaconCarWashStartFlowHost, CarWashErrorHost, BeaconCarWashReplacementCodeInteractor, CarWashInfoProvider {
    public Station station;
    public BalanceWrapper navigationResult;
    public boolean fromBalance;
    public CarWashInfo selectedBeacon;
    /**
     * Null means no product is chosen yet; onViewReady uses this to choose between the selection
     * and balance-detail states.
     */
    public BeaconCarWashPurchasedProductViewModel viewModel;
    public DialogViewState errorState;
    public final MenuItemSource host;
    public final BeaconCarWashNavigator navigator;
    public final Lazy providerLazy;

    @Override
    public final DialogViewState getNavigation2() {
        return this.errorState;
    }

    @Override
    public final void reset() {
        this.navigator.hideLoading();
    }

    @Override
    public final void showPurchasedProduct(final BeaconCarWashPurchasedProductViewModel viewModel, final boolean openInRouter) {
        this.viewModel = viewModel;
        // A P97 product always goes to navigator.onPause, whatever openInRouter says. For other
        // providers, openInRouter picks the router's Bluetooth permission screen over
        // navigator.onResume.
        if (viewModel.provider == BeaconCarWashPurchasedProductViewModelProvider.P97) {
            this.navigator.onPause();
        } else if (openInRouter) {
            ((CarWashRouter) router).openBtPermissions();
        } else {
            this.navigator.onResume();
        }
    }

    @Override
    public final void onStop2() {
        this.navigator.showLoading();
    }

    @Override
    public final CarWashInfo getCarWashInfo() {
        return this.selectedBeacon;
    }

    @Override
    public final void onPauseView() {
        errorState = null;
        this.navigator.onDestroy();
    }

    @Override
    public final void onViewReady() {
        BeaconCarWashStartFlowParams it = this.host.getMenuItems();
        // With null start parameters the fields keep their earlier values, so a viewModel set
        // before still leads to CHECK_BALANCE_DETAIL.
        if (it != null) {
            this.navigationResult = it.balanceWrapper;
            this.fromBalance = it.isParticipatingStation;
            this.station = it.station;
            this.viewModel = it.product;
        }

        BeaconCarWashNavigationState navigationState;
        if (this.viewModel == null) {
            navigationState = BeaconCarWashNavigationState.SELECT_PURCHASED_CAR_WASH_PRODUCT;
        } else {
            navigationState = BeaconCarWashNavigationState.CHECK_BALANCE_DETAIL;
        }
        this.navigator.navigateTo(navigationState);
    }

    @Override
    public final void onSizeChanged(final int requestCode, final int resultCode) {
        // Resumes only for request code 234 when the result code is RESULT_OK.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            this.navigator.onResume();
        }
    }

    @Override
    public final void onCreateView() {
        this.navigator.showEmptyState();
    }

    @Override
    public final void onDestroy() {
        this.errorState = null;
        this.navigator.onStart();
    }

    @Override
    public final BeaconCarWashPurchasedProductViewModel getCurrentState() {
        return this.viewModel;
    }

    @Override
    public final void onErrorDismissed() {
        this.errorState = null;
        this.navigator.onCreate();
    }

    @Override
    public final void onErrorLink() {
        this.errorState = null;
        this.navigator.onStop();
    }

    @Override
    public final void navigateTo(final BeaconCarWashError error) {
        // errorState is assigned before the navigator is called, so anything reading
        // getNavigation2 during that call sees the new dialog.
        this.errorState = ((BeaconCarWashErrorMapper) this.providerLazy.getValue()).map(error);
        this.navigator.dismissDialog();
    }

    @Override
    public final void handleError(final BeaconCarWashError error) {
        this.errorState = ((BeaconCarWashErrorMapper) this.providerLazy.getValue()).map(error);
        this.navigator.showError();
    }

    @Override
    public final void handleStateError(final BeaconCarWashError error) {
        this.errorState = ((BeaconCarWashErrorMapper) this.providerLazy.getValue()).map(error);
        this.navigator.clearState();
    }

    @Override
    public final void setResult(final CarWashInfo beacon) {
        // Clearing the product makes getCurrentState return null once a beacon is chosen.
        this.viewModel = null;
        this.selectedBeacon = beacon;
        this.navigator.refreshData();
    }

    @Override
    public final Station getCurrentResult() {
        return this.station;
    }

    @Override
    public final BalanceWrapper getNavigationResult() {
        return this.navigationResult;
    }

    @Override
    public final void onBackPressed() {
        // Back clears both the error dialog and the chosen beacon, so getCarWashInfo returns null
        // afterwards.
        errorState = null;
        selectedBeacon = null;
        this.navigator.onBackPressed();
    }

    @Override
    public final boolean isFromBalance() {
        return this.fromBalance;
    }

    public CarWashPurchasePresenter(final MenuItemSource host, final BeaconCarWashNavigator navigator, final ErrorReporter errorReporter, final CarWashRouter router) {
        super(router, errorReporter);
        this.host = host;
        this.navigator = navigator;
        // SYNCHRONIZED means the mapper is resolved only once, even if several threads reach it
        // together; later calls reuse it.
        this.providerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
            @Override
            public Object invoke() {
                KoinComponent component = CarWashPurchasePresenter.this;
                // A presenter that is a ScopeHolder2 resolves from its own scope; otherwise Koin's
                // root scope is used.
                Scope scope = component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
                return scope.get(Reflection.getOrCreateKotlinClass(BeaconCarWashErrorMapper.class), null, null);
            }
        });
    }
}
