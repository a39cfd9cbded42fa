package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;
import com.telnono.fireblade.presentation.navigation.BackstackPolicy;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.navigation.TransitionAnimationType;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;

import kotlin.LazyThreadSafetyMode;
import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds state for the beacon car-wash balance flow (the host of BeaconCarWashBalanceFlowActivity):
 * the flow's steps report here, the state is recorded, then the flow's state machine
 * (BeaconCarWashBalanceFlowNavigator) moves on, and it opens the steps through the host. It is the confirmation
 * step's CartView (as SingletonDefinition binds it): the cart's payment method,
 * product and taxes come from the confirmation params, or from the product choice step.
 */
public final class BeaconCarWashBalanceFlowPresenter extends BasePresenter<BalanceFlowView> implements CarWashFlowErrorCommunicator, NavigationCallbacks, BeaconCarWashSelectReloadProductRouter, BeaconCarWashHost, BeaconCarWashTypeView, SelectBalanceTypeNavigator, CartView, CarWashHistoryCallbacks, BeaconCarWashHistoryViewModelProvider, NavigationListener, CarWashPaymentHost, LocationCallback {
    public String productCode;
    public BeaconCarWashPurchasedProductViewModel selectedProduct;
    public Station pendingStation;
    public DialogViewState locationInfo;
    public BeaconCarWashHistoryViewModel historyDetail;
    public BeaconCarWashBalanceDetailViewModel balanceDetail;
    public ProductItem carWashInfo;
    public USPaymentMethodViewModel paymentInfo;
    public ProvinceStations viewModel;
    public Receipt receipt;
    /** The product type chosen on the product choice step, and the product picked there. */
    public BeaconCarWashTypeProductViewModel productType;
    public CarWashProductViewModel chosenProduct;
    /** What the confirmation step tells the flow: the Air Miles amount applied and the cart's transaction. */
    public Double amount;
    public String transactionId;
    /** The PIN flow's transaction for a card with a PIN (request 1337's answer). */
    public String pinTransaction;
    /** The Samsung Pay step's token and zip code (request 9704's answer). */
    public String samsungPaymentToken;
    public String samsungPaymentZipCode;
    /** The order's details, which the authorization step hands on as the purchase completes. */
    public CarWashTransactionDetails transactionDetails;
    /**
     * Flow parameters go through the screen.
     */
    public final BalanceFlowView view;
    public final BeaconCarWashBalanceFlowNavigator flowNavigator;
    public final LazyValue lazyRepository;

    public BeaconCarWashBalanceFlowPresenter(BalanceFlowView view, CarWashRouter router, SelectBuilder selectBuilder) {
        super(router, selectBuilder);
        this.view = view;
        this.flowNavigator = new BeaconCarWashBalanceFlowNavigator(this);
        // The error mapper is resolved on first use, and SYNCHRONIZED makes every thread get one
        // instance.
        this.lazyRepository = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CarWashErrorMapperSupplier(this));
    }

    /** The flow's error as its error step (FullscreenDialogFragment) shows it. */
    @Override
    public final DialogViewState getNavigation2() {
        return this.locationInfo;
    }

    /** The error step's dismissal and retry (CarWashFlowErrorCommunicator): the error is cleared, the state machine moves on. */
    @Override
    public final void onPauseView() {
        this.locationInfo = null;
        this.flowNavigator.onErrorDismissed();
    }

    @Override
    public final void onDestroy() {
        this.locationInfo = null;
        this.flowNavigator.onErrorRetry();
    }

    @Override
    public final void onViewReady() {
        DialogViewState dialogViewState;
        BeaconCarWashBalanceFlowParams flowParams = this.view.getFlowParams();
        // Without flow parameters, initialization does nothing, and the flow is not started.
        if (flowParams == null) {
            return;
        }
        String str = flowParams.error;
        if (flowParams.initialState == BeaconCarWashNavigationState.NO_VALID_BALANCE_PARTICIPATING_STATION_ERROR
                || flowParams.initialState == BeaconCarWashNavigationState.NO_VALID_BALANCE_NON_PARTICIPATING_STATION_ERROR) {
            // The no valid balance states carry the station's id, not an error code: their dialog is the no balance one.
            dialogViewState = new CarWashNoBalanceStrings();
        } else if (str != null) {
            // An error in the params becomes the initial dialog.
            dialogViewState = getRepository().map(new BeaconCarWashError(str, null, null));
        } else {
            dialogViewState = null;
        }
        this.locationInfo = dialogViewState;
        BeaconCarWashBalanceFlowNavigator beaconCarWashPresenter = this.flowNavigator;
        CarWashConfirmationParams paymentParameters = flowParams.paramsForConfirmation;
        // Confirmation data is loaded before start, so the state machine's start sees it.
        if (paymentParameters != null) {
            beaconCarWashPresenter.enableFinishOnBack();
            this.viewModel = paymentParameters.taxes;
            this.paymentInfo = paymentParameters.selectedPaymentMethod;
            this.carWashInfo = paymentParameters.productToBuy;
        }
        beaconCarWashPresenter.onStateChanged(flowParams.initialState);
    }

    /** The history item picked on the history list, which its detail step shows. */
    @Override
    public final BeaconCarWashHistoryViewModel getCurrentViewModel() {
        return this.historyDetail;
    }

    @Override
    public final void onHistoryDetailSelected(BeaconCarWashHistoryViewModel beaconCarWashHistoryViewModel) {
        Intrinsics.checkNotNullParameter(beaconCarWashHistoryViewModel, "historyDetailSelected");
        this.historyDetail = beaconCarWashHistoryViewModel;
        this.flowNavigator.onHistoryItemSelected();
    }

    /**
     * The pass entry steps (NavigationListener): a pass added goes on (the state machine's pass scanned); the
     * authorization step (CarWashPaymentHost): an order that failed otherwise than by a refused payment is the generic
     * authorization error. The state machine takes each in its own states only.
     */
    @Override
    public final void dismiss() {
        this.flowNavigator.onPassScanned();
        if (this.flowNavigator.currentState == BeaconCarWashNavigationState.AUTHORIZING || this.flowNavigator.currentState == BeaconCarWashNavigationState.AUTHORIZING_FROM_RELOAD) {
            this.locationInfo = new CarWashBuyConfirmationErrorState();
            this.flowNavigator.onAuthorizingError();
        }
    }

    /** The authorization step: the payment was refused (the P97 error; its retry goes back to the confirmation). */
    @Override
    public final void reset() {
        this.locationInfo = new CarWashPaymentError();
        this.flowNavigator.onAuthorizingP97Error();
    }

    /** The authorization step: the order went through; its details are kept and the purchase completes. */
    @Override
    public final void showDetails(CarWashTransactionDetails details) {
        this.transactionDetails = details;
        this.flowNavigator.onAuthorizationComplete();
    }

    /** The completion step's order details (LocationCallback): those of the order that went through. */
    @Override
    public final CarWashTransactionDetails getLocationFlow() {
        return this.transactionDetails;
    }

    /** The completion step's receipt (LocationCallback): the state machine shows it while the flow is at its completion. */
    @Override
    public final void setStations(Receipt receipt) {
        this.flowNavigator.onCompletionResult(receipt);
    }

    /** The completion step is done (LocationCallback, as the host hands it to its flow): the pass is bought. */
    @Override
    public final void clear() {
        this.flowNavigator.onPassPurchased();
    }

    @Override
    public final String getTransactionId() {
        return this.transactionId;
    }

    /** The code of the pass picked for reloading (none for a new pass). */
    @Override
    public final String getProductCode() {
        return this.productCode;
    }

    @Override
    public final String getPinTransaction() {
        return this.pinTransaction;
    }

    @Override
    public final String getSamsungPaymentToken() {
        return this.samsungPaymentToken;
    }

    @Override
    public final String getSamsungPaymentZipCode() {
        return this.samsungPaymentZipCode;
    }

    /** The Air Miles amount applied on the confirmation. */
    @Override
    public final Double getAmount() {
        return this.amount;
    }

    @Override
    public final void onResult(BeaconCarWashError beaconCarWashError) {
        Intrinsics.checkNotNullParameter(beaconCarWashError, "error");
        this.locationInfo = getRepository().map(beaconCarWashError);
        this.flowNavigator.onPassScanError();
    }

    @Override
    public final void onRetry() {
        this.flowNavigator.onErrorRetry();
    }

    public final BeaconCarWashErrorMapper getRepository() {
        return (BeaconCarWashErrorMapper) this.lazyRepository.getValue();
    }

    @Override
    public final void navigateToAddBalance() {
        this.flowNavigator.onCheckBalanceAddFunds();
    }

    @Override
    public final void navigateToBalanceDetail(BeaconCarWashBalanceDetailViewModel beaconCarWashBalanceDetailViewModel) {
        this.balanceDetail = beaconCarWashBalanceDetailViewModel;
        this.flowNavigator.onCheckBalanceDetail();
    }

    @Override
    public final void navigateTo(BeaconCarWashError beaconCarWashError) {
        Intrinsics.checkNotNullParameter(beaconCarWashError, "error");
        this.locationInfo = getRepository().map(beaconCarWashError);
        this.flowNavigator.onCheckBalanceError();
    }

    @Override
    public final void onReloadPassSelected(String code, BeaconCarWashPurchasedProductViewModel product) {
        this.productCode = code;
        this.selectedProduct = product;
        this.flowNavigator.onReloadPassSelected();
    }

    @Override
    public final void onReloadPassError(BeaconCarWashError beaconCarWashError) {
        this.locationInfo = getRepository().map(beaconCarWashError);
        this.flowNavigator.onReloadPassError(beaconCarWashError);
    }

    /**
     * A new pass instead of a reload: the product selection, as a balance type picked on the flow's
     * first step.
     */
    @Override
    public final void onBuyNewPass() {
        if (this.flowNavigator.currentState == BeaconCarWashNavigationState.RELOAD_PASS) {
            this.flowNavigator.currentState = BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT;
            navigate("BeaconCarWashSelectProductFragment", null, false);
        }
    }

    /** The balance type step's moves (its physical pass first checks the camera permission). */
    @Override
    public final void navigateToPhysicalPass() {
        this.flowNavigator.onCameraPermissionChecking();
        this.view.checkCameraPermission();
    }

    /** The no station found error's link (NoStationFoundState's, labelled participating stations): those stations. */
    @Override
    public final void onErrorLink() {
        navigateToParticipatingStations();
    }

    /** The participating stations: the station locator with the car washes (the route of that name, called by nothing). */
    @Override
    public final void navigateToParticipatingStations() {
        ((CarWashRouter) this.router).goToScreen(RouteResolver.INSTANCE.goToStationLocatorFromCarWashSelectBalanceDetailFragment(), LaunchMode.STANDARD, null, null, CarWashFilterAction.INSTANCE);
    }

    /** The buy waits for the step's nearest station and taxes (openCarWashFlow), which leaving the step would cancel. */
    @Override
    public final void navigateToBuy(Object params) {
    }

    @Override
    public final void setProvinceStations(ProvinceStations taxes) {
        this.viewModel = taxes;
    }

    /** The province's taxes not determined: the tax rate error step. */
    @Override
    public final void showError(BeaconCarWashError error) {
        this.locationInfo = getRepository().map(error);
        this.flowNavigator.onTaxRateError();
    }

    @Override
    public final void setSelectedStation(Station station) {
        this.pendingStation = station;
    }

    @Override
    public final void openCarWashFlow() {
        this.flowNavigator.onBalanceTypeSelected();
    }

    @Override
    public final void openBuyInAppFlow() {
        this.flowNavigator.onAddBalanceReload();
    }

    @Override
    public final void showCarWashError(BeaconCarWashError error, boolean reload) {
        this.locationInfo = getRepository().map(error);
        this.flowNavigator.onNearestStationError(reload);
    }

    @Override
    public final void navigate(String screen, TransitionAnimationType animation, boolean addToBackStack) {
        ((CarWashRouter) this.router).openScreenWithPolicy(null, BackstackPolicy.REGULAR, screen, animation == TransitionAnimationType.REVERSED);
    }

    @Override
    public final void showReceipt(Receipt receipt) {
        this.receipt = receipt;
        // The completion's receipt route: the receipt's details.
        ((CarWashRouter) this.router).goToScreen(RouteResolver.INSTANCE.goToReceiptDetailsFromBeaconCarWashCompletion(), LaunchMode.STANDARD, null, null,
                screen -> new RequestHolder(new UsPaymentsRequest(null, null, USPaymentsMode.RECEIPT_DETAILS, null, receipt, false, null, 439)));
    }

    @Override
    public final void closeFlow() {
        ((CarWashRouter) this.router).finishActivity();
    }

    @Override
    public final void showMessage(Serializable payload, String messageKey) {
        Intent intent = new Intent();
        intent.putExtra(messageKey, payload);
        finishWithIntent(intent);
    }

    @Override
    public final void finishWithResult(Serializable result, String key) {
        finishWithIntent(key == null ? null : new Intent().putExtra(key, result));
    }

    private void finishWithIntent(Intent intent) {
        // -1 is Activity.RESULT_OK; the result is set before finish so the caller receives it.
        if (this.view instanceof Activity) {
            ((Activity) this.view).setResult(Activity.RESULT_OK, intent);
            ((Activity) this.view).finish();
        }
    }

    @Override
    public final void selectStation(Station station, BeaconCarWashPurchasedProductViewModel product) {
        // Kept so the activity-result path can start the purchase later.
        this.pendingStation = station;
        this.selectedProduct = product;
    }

    /** The balance type step stays; the camera is marked unavailable by the state machine. */
    @Override
    public final void onCameraPermissionDenied() {
    }

    @Override
    public final BeaconCarWashTypeProductViewModel getProductViewModel() {
        return this.productType;
    }

    @Override
    public final void setProductViewModel(BeaconCarWashTypeProductViewModel type) {
        this.productType = type;
    }

    /** The product picked on the product choice step: the flow goes on to the confirmation, which buys it. */
    @Override
    public final void showCart(CarWashProductViewModel product) {
        this.chosenProduct = product;
        this.carWashInfo = ConfirmationStateLambda.toProductItem(product);
        this.flowNavigator.onProductSelected();
    }

    /** The flow's host loads nothing itself: it is never loading, and has no progress, refresh or error of its own to show. */
    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void refresh() {
    }

    /** The product choice step's payment method (the preferred one, else the user's first): the confirmation pays with it. */
    @Override
    public final void showError(USPaymentMethodViewModel paymentMethod) {
        this.paymentInfo = paymentMethod;
    }

    @Override
    public final void onBackPressed() {
        // Back clears the dialog and selected details, so a stale selection is not reused.
        this.locationInfo = null;
        this.historyDetail = null;
        this.balanceDetail = null;
        this.flowNavigator.onBackPressed();
    }

    @Override
    public final USPaymentMethodViewModel getPaymentMethod() {
        return this.paymentInfo;
    }

    @Override
    public final ProductItem getCarWashProduct() {
        return this.carWashInfo;
    }

    @Override
    public final ProvinceStations getCarWashInfo() {
        return this.viewModel;
    }

    /** The type of the product to buy (the confirmation params'), else of the product picked on the product choice step. */
    @Override
    public final String getProductType() {
        return this.carWashInfo != null ? this.carWashInfo.type : this.chosenProduct != null ? this.chosenProduct.productType : null;
    }

    @Override
    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    @Override
    public final void showTitle(String transactionId) {
        this.transactionId = transactionId;
    }

    /** The cart failed: the state machine's confirmation error (back to the opener with the error, or to the products). */
    @Override
    public final void showError() {
        this.flowNavigator.onConfirmationCancelled();
    }

    /** The flow holds no subtitle for the product. */
    @Override
    public final String getPlaceholderText() {
        return null;
    }

    @Override
    public final void proceedWithoutSubscription() {
        this.flowNavigator.onAuthorizationStarted();
    }

    /** The terms screen's answer, which it gives to TermsAcceptanceInteractor. */
    @Override
    public final kotlinx.coroutines.flow.Flow<Boolean> termsAcceptanceState() {
        return KoinJavaComponent.<TermsAcceptanceInteractor>get(TermsAcceptanceInteractor.class).termsAcceptanceState();
    }
}
