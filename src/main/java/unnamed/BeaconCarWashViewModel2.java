package unnamed;

import org.koin.core.context.GlobalContext;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;

import kotlin.LazyThreadSafetyMode;

/**
 * Holds state for the beacon car-wash flow; most events record data here, then hand control to the
 * presenter.
 */
public final class BeaconCarWashViewModel2 extends BaseRouterFragment<BeaconCarWashViewState> implements CarWashFlowView, BeaconCarWashTypeView, NavigationListener, ViewCallbacks2, PaymentCallbacks, NavigationCallbacks, CarWashHistoryCallbacks, CoreService, CarWashStationCallbacks, CarWashProductCallbacks, CartView, ActionHandler5, LocationCallback, CarWashBalanceCallbacks, ResultCallback16 {
    public GooglePayResultParser dataTracker;
    public PaymentStatus paymentStatus;
    public String productCode;
    public String transactionCode;
    public String stationId;
    public BeaconCarWashTypeProductViewModel selectedProduct;
    public Station pendingStation;
    public DialogViewState locationInfo;
    public BeaconCarWashHistoryViewModel historyDetail;
    public BeaconCarWashBalanceDetailViewModel balanceDetail;
    public String errorMessage;
    public CarWashProductViewModel carWashInfo;
    public USPaymentMethodViewModel paymentInfo;
    public ProvinceStations viewModel;
    public boolean isBusy;
    public String verificationCode;
    public String transactionId;
    public Double price;
    public CarWashTransactionDetails transactionDetails;
    /**
     * Flow parameters and completion go through this provider.
     */
    public final StationProvider koin;
    public final BeaconCarWashPresenter presenter;
    public final LazyValue lazyRepository;
    public final MutableUiState loadingState;

    public BeaconCarWashViewModel2(StationProvider stationProvider, BeaconCarWashPresenter presenter, SelectBuilder selectBuilder, BeaconCarWashViewState beaconCarWashViewState) {
        super(beaconCarWashViewState, selectBuilder);
        this.koin = stationProvider;
        this.presenter = presenter;
        // The repository is resolved on first use, and SYNCHRONIZED makes every thread get one
        // instance.
        this.lazyRepository = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BeaconCarWashViewModel2$RepositorySupplier(this));
        // Loading starts as false.
        this.loadingState = StateFlowFactory.mutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final DialogViewState getDialogViewState() {
        return this.locationInfo;
    }

    @Override
    public final void onLocationResolved(BeaconCarWashError beaconCarWashError, boolean z) {
        // Dialog state is set before the presenter is told, so the presenter reads the new state.
        this.locationInfo = getRepository().toDialogState(beaconCarWashError);
        this.presenter.onLocationResolved(z);
    }

    @Override
    public final void startProcessing() {
        this.isBusy = true;
        this.presenter.startProcessing();
    }

    @Override
    public final void onStationFound(Station station, boolean z) {
        Intrinsics.checkNotNullParameter(station, "station");
        // Kept so the activity-result path can start the purchase later.
        this.pendingStation = station;
        // With the flag set, navigation moves on and no purchase starts.
        if (z) {
            this.router.navigateToNext();
            return;
        }
        final class NearestStationCallback extends LambdaBase implements BinaryFunction {
            public NearestStationCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Station station2 = (Station) obj;
                BeaconCarWashBalanceDetailViewModel beaconCarWashBalanceDetailViewModel = (BeaconCarWashBalanceDetailViewModel) obj2;
                Intrinsics.checkNotNullParameter(station2, "nearestStation");
                Intrinsics.checkNotNullParameter(beaconCarWashBalanceDetailViewModel, "product");
                BeaconCarWashViewModel2.this.presenter.startPurchase(station2, BeaconCarWashItemMapper.toPurchasedProductViewModel(beaconCarWashBalanceDetailViewModel));
                return UnitValue.INSTANCE;
            }
        }
        // The purchase starts only when both the station and a balance detail are present.
        BooleanCombiner.whenBothPresent(station, this.balanceDetail, new NearestStationCallback());
    }

    @Override
    public final void stopProcessing() {
        this.isBusy = false;
    }

    @Override
    public final void onLocationSuccess(BeaconCarWashError beaconCarWashError) {
        this.locationInfo = getRepository().toDialogState(beaconCarWashError);
        this.presenter.onLocationSuccess();
    }

    @Override
    public final void onGooglePayResult(GooglePayResultData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final class ScopeParamsSupplier extends LambdaBase implements ResultSupplier {
            public ScopeParamsSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Object[] params = new Object[2];
                BeaconCarWashViewModel2 owner = BeaconCarWashViewModel2.this;
                StationProvider stationProvider = owner.koin;
                params[0] = owner;
                params[1] = stationProvider;
                return ScopeParameters.of(params);
            }
        }
        // Each call resolves a new parser with this view model and provider as parameters, then
        // replaces dataTracker.
        ScopeParamsSupplier scopeParamsSupplier = new ScopeParamsSupplier();
        (this.dataTracker = (GooglePayResultParser) ((Object) this instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(ClassReflection.factory.kotlinClass(GooglePayResultParser.class), null, scopeParamsSupplier)).tokenizer.handle(data);
    }

    @Override
    public final BeaconCarWashBalanceDetailViewModel getBalanceDetail() {
        return this.balanceDetail;
    }

    @Override
    public final void onPaymentMethodSelected(USPaymentMethodViewModel paymentInfo) {
        this.paymentInfo = paymentInfo;
        this.presenter.onPaymentMethodSelected();
    }

    @Override
    public final void onError(String errorMessage, BeaconCarWashError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.errorMessage = errorMessage;
        onResult(error);
    }

    @Override
    public final void onPurchaseError() {
        this.locationInfo = new CarWashPurchaseErrorState();
        this.presenter.onPurchaseError();
    }

    @Override
    public final String getTransactionCode() {
        return this.transactionCode;
    }

    @Override
    public final void setCarWashInfo(CarWashProductViewModel carWashProductViewModel) {
        Intrinsics.checkNotNullParameter(carWashProductViewModel, "viewModel");
        this.carWashInfo = carWashProductViewModel;
        // A new product clears any earlier verification code.
        this.verificationCode = null;
    }

    @Override
    public final ProvinceStations getProvinceStations() {
        return this.viewModel;
    }

    @Override
    public final MutableUiState getLoadingState() {
        return this.loadingState;
    }

    @Override
    public final void clearErrorMessage() {
        this.errorMessage = null;
    }

    @Override
    public final void initFlow() {
        DialogViewState dialogViewState;
        BeaconCarWashBalanceFlowParams flowParams = this.koin.getFlowParams();
        // Without flow parameters, initialization does nothing, and the presenter is not started.
        if (flowParams == null) {
            return;
        }
        String str = flowParams.error;
        if (str != null) {
            // An error in the params becomes the initial dialog.
            dialogViewState = getRepository().toDialogState(new BeaconCarWashError(str, null, null));
        } else {
            dialogViewState = null;
        }
        this.locationInfo = dialogViewState;
        BeaconCarWashPresenter beaconCarWashPresenter = this.presenter;
        PaymentParameters paymentParameters = flowParams.paramsForConfirmation;
        // Confirmation data is loaded before start, so the presenter's start sees it.
        if (paymentParameters != null) {
            beaconCarWashPresenter.prepareConfirmation();
            this.viewModel = paymentParameters.stations;
            this.paymentInfo = paymentParameters.paymentMethod;
            this.carWashInfo = paymentParameters.product;
        }
        beaconCarWashPresenter.start(flowParams.initialState);
    }

    @Override
    public final void clear() {
        this.presenter.clear();
    }

    @Override
    public final void setPrice(Double price) {
        this.price = price;
    }

    @Override
    public final CarWashProductViewModel getCarWashInfo() {
        return this.carWashInfo;
    }

    @Override
    public final void handleActivityResult(int i, int i2) {
        // Request 334 returning RESULT_OK (-1)
        if (i == 334 && i2 == -1) {
            final class ActivityResultStationCallback extends LambdaBase implements BinaryFunction {
                public ActivityResultStationCallback() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Station station = (Station) obj;
                    BeaconCarWashBalanceDetailViewModel beaconCarWashBalanceDetailViewModel = (BeaconCarWashBalanceDetailViewModel) obj2;
                    Intrinsics.checkNotNullParameter(station, "nearestStation");
                    Intrinsics.checkNotNullParameter(beaconCarWashBalanceDetailViewModel, "product");
                    BeaconCarWashViewModel2.this.presenter.startPurchase(station, BeaconCarWashItemMapper.toPurchasedProductViewModel(beaconCarWashBalanceDetailViewModel));
                    return UnitValue.INSTANCE;
                }
            }
            // Uses the station kept by onStationFound; if either value is still missing, nothing
            // happens.
            BooleanCombiner.whenBothPresent(this.pendingStation, this.balanceDetail, new ActivityResultStationCallback());
        }
    }

    @Override
    public final void refresh() {
        this.presenter.refresh();
    }

    @Override
    public final void onNoStationFound() {
        // "no_station_found" is the error key sent to the repository for the dialog.
        this.locationInfo = getRepository().toDialogState(new BeaconCarWashError("no_station_found", null, null));
        this.presenter.onNoStationFound();
    }

    @Override
    public final BeaconCarWashTypeProductViewModel getSelectedProduct() {
        return this.selectedProduct;
    }

    @Override
    public final boolean isBusy() {
        return this.isBusy;
    }

    public final BeaconCarWashRepository getRepository() {
        return (BeaconCarWashRepository) this.lazyRepository.getValue();
    }

    @Override
    public final void onResult(BeaconCarWashError beaconCarWashError) {
        Intrinsics.checkNotNullParameter(beaconCarWashError, "error");
        this.locationInfo = getRepository().toDialogState(beaconCarWashError);
        this.presenter.showError();
    }

    @Override
    public final void setSelectedProduct(BeaconCarWashTypeProductViewModel beaconCarWashTypeProductViewModel) {
        this.selectedProduct = beaconCarWashTypeProductViewModel;
    }

    @Override
    public final BeaconCarWashHistoryViewModel getHistoryDetail() {
        return this.historyDetail;
    }

    @Override
    public final void onBuyConfirmationError() {
        // A fixed error state is used, not one mapped by the repository.
        this.locationInfo = new CarWashBuyConfirmationErrorState();
        this.presenter.onBuyConfirmationError();
    }

    @Override
    public final String getTransactionId() {
        return this.transactionId;
    }

    @Override
    public final void handleEvent(CarWashEvent event) {
        this.presenter.handleEvent(event);
    }

    @Override
    public final void onDestroy() {
        this.locationInfo = null;
        this.presenter.onDestroy();
    }

    @Override
    public final void onHistoryDetailSelected(BeaconCarWashHistoryViewModel beaconCarWashHistoryViewModel) {
        Intrinsics.checkNotNullParameter(beaconCarWashHistoryViewModel, "historyDetailSelected");
        this.historyDetail = beaconCarWashHistoryViewModel;
        this.presenter.showHistoryDetail();
    }

    @Override
    public final void setProvinceStations(ProvinceStations viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void dismiss() {
        this.presenter.dismiss();
    }

    @Override
    public final void closeError() {
        this.locationInfo = null;
        this.presenter.closeError();
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final void retryAfterError() {
        this.locationInfo = null;
        this.presenter.retryAfterError();
    }

    @Override
    public final CarWashTransactionDetails getTransactionDetails() {
        return this.transactionDetails;
    }

    @Override
    public final void onPauseView() {
        this.locationInfo = null;
        this.presenter.onPauseView();
    }

    @Override
    public final void setCarWashCode(CarWashProductViewModel carWashInfo, String codeNumber) {
        Intrinsics.checkNotNullParameter(codeNumber, "codeNumber");
        this.carWashInfo = carWashInfo;
        this.verificationCode = codeNumber;
    }

    @Override
    public final void onLoad() {
        this.presenter.onLoad();
    }

    @Override
    public final void onResult(PaymentResult paymentResult) {
        // The payment outcome is stored before proceed, so the next step can read it.
        this.paymentStatus = paymentResult.status;
        this.transactionCode = paymentResult.transactionCode;
        proceed();
    }

    @Override
    public final void onRetry() {
        this.presenter.retry();
    }

    @Override
    public final void onTransactionDetails(CarWashTransactionDetails carWashTransactionDetails) {
        this.transactionDetails = carWashTransactionDetails;
        this.presenter.showTransactionDetails();
    }

    @Override
    public final void proceed() {
        this.presenter.proceed();
    }

    @Override
    public final void finishFlow() {
        this.presenter.finish();
        // The presenter finishes before the provider hears the flow is over.
        this.koin.onFlowFinished();
    }

    @Override
    public final void onBalanceSelected(BeaconCarWashBalanceDetailViewModel beaconCarWashBalanceDetailViewModel) {
        this.balanceDetail = beaconCarWashBalanceDetailViewModel;
        this.presenter.showBalanceDetail();
    }

    @Override
    public final void onBackPressed() {
        // Back clears the dialog and selected details, so a stale selection is not reused.
        this.locationInfo = null;
        this.historyDetail = null;
        this.balanceDetail = null;
        this.presenter.onBackPressed();
    }

    @Override
    public final USPaymentMethodViewModel getPaymentInfo() {
        return this.paymentInfo;
    }

    @Override
    public final void reload() {
        this.presenter.reload();
    }

    @Override
    public final void showNext() {
        this.presenter.showNext();
    }

    @Override
    public final String getStationId() {
        return this.stationId;
    }

    @Override
    public final void setTransactionId(String str) {
        Intrinsics.checkNotNullParameter(str, "transactionId");
        this.transactionId = str;
    }

    @Override
    public final String getProductCode() {
        return this.productCode;
    }

    @Override
    public final Double getPrice() {
        return this.price;
    }

    @Override
    public final void onRequestRetry() {
        this.presenter.requestRetry();
    }

    @Override
    public final String getVerificationCode() {
        return this.verificationCode;
    }

    @Override
    public final void navigateTo(BeaconCarWashError beaconCarWashError) {
        Intrinsics.checkNotNullParameter(beaconCarWashError, "error");
        this.locationInfo = getRepository().toDialogState(beaconCarWashError);
        this.presenter.showErrorScreen();
    }

    @Override
    public final PaymentStatus getPaymentStatus() {
        return this.paymentStatus;
    }

    @Override
    public final void onCarWashError(BeaconCarWashError beaconCarWashError) {
        Intrinsics.checkNotNullParameter(beaconCarWashError, "beaconCarWashError");
        this.locationInfo = getRepository().toDialogState(beaconCarWashError);
        this.presenter.onCarWashError(beaconCarWashError);
    }

    @Override
    public final void onClose() {
        this.presenter.close();
    }

    @Override
    public final void onLocationFailure(BeaconCarWashError beaconCarWashError) {
        this.locationInfo = getRepository().toDialogState(beaconCarWashError);
        this.presenter.showLocationFailure();
    }
}
