/*
 * Drives the US payments flow. start reads the flow options from the payments view, stores the
 * mode and origin, and branches by USPaymentsMode. Screens open through the PaymentNavigator from
 * getView, which is null while flowActive is false, so navigation calls are skipped then. Stations
 * reach processGetStationsResult from loadStations; that method may select the only station and
 * call loadCarWashes, and both paths end in processStationSelection. processStationSelection
 * routes a location error, or validates the pump number and opens the car wash or confirmation
 * screen. Use cases run through the inherited invoker after their params are set.
 */
package com.telnono.fireblade.presentation.uspayments;

import unnamed.CollectionUtils;
import unnamed.ScopeHolder2;
import org.koin.core.context.GlobalContext;
import android.content.Context;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigWebViewUrl;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.navigation.BackstackPolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import unnamed.AuthorizationScreenFactory;
import unnamed.BasePresenter;
import unnamed.ValueCombiner;
import unnamed.CarWashDetails;
import unnamed.CarWashPaymentItem;
import unnamed.USPaymentsCarWashViewModel;
import unnamed.CarWashSubscriptionPaymentMethodData;
import unnamed.FetchPaymentDetailsUseCase;
import unnamed.ContextProvider;
import unnamed.EmptyLists;
import unnamed.ErrorReporter;
import unnamed.ErrorResult;
import unnamed.AbstractResultMapper;
import unnamed.FuelRewardsUseCase;
import unnamed.PaymentMethodsUseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.StationsParams;
import unnamed.GetStoreDetailsParams;
import unnamed.GooglePayResultParser;
import unnamed.GooglePayDataRequestResultListener;
import unnamed.ItemLookupFlow;
import unnamed.ItemParams;
import kotlin.jvm.internal.Lambda;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.Location2;
import unnamed.LocationPromptContent;
import unnamed.LoginWebViewUrl;
import unnamed.NoLocationError;
import unnamed.NoStationsScreenFactory;
import unnamed.PaymentAttachmentScreenFactory;
import unnamed.PaymentMethodAttachmentWithWidgetParams;
import unnamed.LoadListener;
import unnamed.PaymentErrorData;
import unnamed.PaymentMeta;
import unnamed.PaymentMethodDto;
import unnamed.USPaymentMethodViewModel;
import unnamed.PaymentResultData;
import com.telnono.fireblade.presentation.uspayments.PaymentResultHandler;
import unnamed.PaymentViewStateMapper;
import unnamed.UsPaymentsRequest;
import unnamed.PaymentsSource;
import unnamed.PaymentsStoreDetails;
import unnamed.PendingAttachAction;
import unnamed.PinFlowAction;
import unnamed.PinFlowArgs;
import unnamed.PinRequest;
import unnamed.QrScreenFactory;
import unnamed.Receipt;
import unnamed.ResourceFetcher;
import unnamed.Result;
import unnamed.ResultWrapper;
import unnamed.OfferDetailModel;
import unnamed.PaymentCardDto;
import unnamed.PaymentRequestData;
import unnamed.PaymentSession;
import unnamed.PaymentStatusUseCase;
import unnamed.ResultSupplier;
import unnamed.UnitValue;
import unnamed.SelectedItemUseCase;
import unnamed.Station;
import unnamed.PaymentStations;
import unnamed.PaymentStationsUseCase;
import com.telnono.fireblade.domain.model.stations.Amenity;
import unnamed.Success;
import kotlin.Unit;
import unnamed.UseCase;

/**
 * Payments presenter for the US version.
 */
public final class USPaymentsPresenter extends BasePresenter<PaymentNavigator> implements PaymentsView {
    /**
     * Pump chosen through setTabIndex. processStationSelection does nothing while it is null, and
     * getMaxPumps returns this value.
     */
    public Integer pumpNumber;
    /**
     * Location that came with the last successful stations result; getCardInfo returns it.
     */
    public Location2 paymentsSettings;
    /**
     * Cleared at the start of every stations result. It is then set to the only payment station
     * when exactly one is found, or to the station passed to onMethodSelected.
     */
    public Station selectedStation;
    /**
     * Car wash chosen through showTransaction and returned by getCurrentTransaction; cleared when
     * onMethodSelected switches to another station.
     */
    public USPaymentsCarWashViewModel selectedCarWash;
    /**
     * Set by the default method lookup in navigateTo, by selectPaymentMethod and by saveCard.
     * removeCard clears it when the removed card equals it.
     */
    public USPaymentMethodViewModel selectedPaymentMethod;
    /**
     * True while the pump number entry is open (set by hideKeyboard and navigateBack). While it is
     * true, loadStations does nothing and setTabIndex validates the pump before storing it.
     */
    public boolean awaitingPumpNumber;
    /**
     * Set by setTotal and read back by both getBalance and getTotal.
     */
    public Double transactionAmount;
    public boolean rewardsEnabled;
    /**
     * Set by setLimit and read by getAmount.
     */
    public Double estimatedAmount;
    /**
     * Stored by setPaymentMethods or setPaymentOptions and returned by getPaymentOptions.
     */
    public List<PaymentMethodDto> paymentMethods;
    /**
     * Set by setSaveEnabled and reported by isLoading.
     */
    public boolean processing;
    /**
     * Callback registered through onAction or setOnSelect. It runs after a pump number fails
     * validation, and when loadStations is called with back navigation disabled; when it is unset,
     * nothing is called.
     */
    public Function0<Unit> onStationsNotFound;
    /**
     * Result of the last failed pump check, either INVALID_PUMP_NUMBER or UNAVAILABLE_PUMP_NUMBER;
     * resetInternalState clears it.
     */
    public USPaymentsPumpError pumpError;
    /**
     * Replaced on every setListener call.
     */
    public GooglePayResultParser googlePayParser;
    public USPaymentsFRSavingsBalance savingsBalance;
    /**
     * Set by setBalanceAmount and read by getBalanceAmount.
     */
    public Double fuelRewardPoints;
    /**
     * Car wash subscription data taken from the flow options in start or set by
     * setProductSelection; getProductSelection and getProduct return it.
     */
    public CarWashSubscriptionPaymentMethodData pumpSession;
    /**
     * Only stored, by setPumpId; the pump checks read pumpNumber instead.
     */
    public Integer pumpNumberOverride;
    /**
     * Location error from the last stations result, null after a normal success. While it is
     * non-null, processStationSelection routes the error and ignores the stations.
     */
    public LocationError locationError;
    /**
     * Attach step held back while attachPaymentMethod waits for the view's location request.
     */
    public ResultSupplier pendingAction;
    public boolean onStartFlag;
    public boolean flowActive; // when false, getView() returns null
    /**
     * Destination from the flow options; shouldReturnToConfirmation compares it with two
     * confirmation screen names.
     */
    public String originScreen;
    /**
     * Unavailable pump numbers from the store details; null means that no pump is excluded.
     */
    public List<Integer> unavailablePumps;
    /**
     * Pump count from the store details. While it is 0, every pump number fails the Canada check
     * as invalid.
     */
    public int maxPumpNumber;
    /**
     * Set by setPendingPaymentMethod before the navigator is asked to show it.
     */
    public USPaymentMethodViewModel pendingPaymentMethod;
    /**
     * Back handler stored by requestPermission; onBackPressed runs it in place of the default back
     * step.
     */
    public Function0<Unit> onBack;
    /**
     * While this is true, onBackPressed does nothing. It is set by setRequestState, and when the
     * location settings are shown for LOCATION_NOT_ENABLED.
     */
    public boolean backBlocked;
    /**
     * Set by setDialogVisible; while it is true, back closes the payments view.
     */
    public boolean closeOnBack;
    /**
     * Payment stations of the last successful result; getCards returns them.
     */
    public List<Station> stations;
    /**
     * Null after a stations result until car washes load, and the empty list when no car washes
     * apply. resetInternalState opens car wash selection only when the list has items.
     */
    public List<USPaymentsCarWashViewModel> carWashes; // car washes of the selected station
    /**
     * Fetches the selected station's store details in loadCarWashes.
     */
    public final FetchPaymentDetailsUseCase carWashUseCase;
    /**
     * Run by loadStations with a StationsParams that carries the Canada flag.
     */
    public final PaymentStationsUseCase stationsUseCase;
    public final PaymentMethodsUseCase paymentMethodsUseCase;
    public final FuelRewardsUseCase fuelRewardsUseCase;
    public final ResourceFetcher receiptUseCase;
    /**
     * Looks up a single payment method by its source id for selectAddedPaymentMethod.
     */
    public final ItemLookupFlow paymentMethodUseCase;
    /**
     * Executed by selectPaymentMethod with a PaymentResultHandler.
     */
    public final PaymentStatusUseCase attachPaymentUseCase;
    /**
     * Run with a local PaymentsSource to fetch the default payment method in navigateTo, start and
     * onTutorialFinished; the constructor receives it as getUrlBimUseCase.
     */
    public final AbstractResultMapper attachBimUseCase;
    public final SelectedItemUseCase authorizationUseCase;

    /**
     * The view
     */
    public final PaymentsViewModel paymentsView;

    /**
     * Retry count, -1 until setRetryCount stores a value; getRetryCount returns it.
     */
    public int pumpNumberCounter = -1;
    /**
     * Cleared by showProgress and restored by setEnabled, by resetInternalState and by a valid
     * pump choice on the pump entry screen. loadStations fetches only while it is true, and
     * isSamsungPayAvailable returns it.
     */
    public boolean backEnabled = true;
    /**
     * Default only until start, which falls back to this value when the options carry no mode.
     */
    public USPaymentsMode paymentsMode = USPaymentsMode.PAYMENTS_OUTDOOR_FLOW;
    /**
     * Default only until start, which falls back to PAYMENTS when the options carry no origin
     * flow.
     */
    public OriginFlow originFlow = OriginFlow.PAYMENTS;
    /**
     * Gate for processStationSelection. Every pass of the stations handler clears it, and
     * setTabIndex and onMethodSelected set it again.
     */
    public boolean needsStationsReload = true;
    /**
     * Set to the payment methods location dialog before attachPaymentMethod asks the view for the
     * location.
     */
    public LocationPromptContent locationPrompt;
    /**
     * Each configuration contract is looked up in Koin at its first getValue, with synchronized
     * initialisation. Concurrent first reads therefore still produce one lookup per presenter.
     */
    public final LazyValue staticConfig;
    public final LazyValue dynamicConfig;
    public final LazyValue buildConfig;
    public final LazyValue inCodeConfig;

    public USPaymentsPresenter(
        final FetchPaymentDetailsUseCase carWashUseCase,
        final PaymentStationsUseCase stationsUseCase,
        final PaymentMethodsUseCase paymentsMapper,
        final FuelRewardsUseCase fuelRewardsUseCase,
        final ResourceFetcher receiptUseCase,
        final ItemLookupFlow paymentMethodUseCase,
        final PaymentStatusUseCase attachPaymentUseCase,
        final AbstractResultMapper getUrlBimUseCase,
        final SelectedItemUseCase authorizationUseCase,
        final PaymentsViewModel view,
        final PaymentNavigator router,
        final ErrorReporter errorReporterFactory) {
        // paymentsMapper is stored as paymentMethodsUseCase and getUrlBimUseCase as
        // attachBimUseCase; the parameter and field names differ.
        super(router, errorReporterFactory);
        this.carWashUseCase = carWashUseCase;
        this.stationsUseCase = stationsUseCase;
        this.paymentMethodsUseCase = paymentsMapper;
        this.fuelRewardsUseCase = fuelRewardsUseCase;
        this.receiptUseCase = receiptUseCase;
        this.paymentMethodUseCase = paymentMethodUseCase;
        this.attachPaymentUseCase = attachPaymentUseCase;
        this.attachBimUseCase = getUrlBimUseCase;
        this.authorizationUseCase = authorizationUseCase;
        this.paymentsView = view;
        this.locationPrompt = null; // no prompt (its Idle content is declared nowhere in this version)
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.staticConfig = LazyFactory.lazy(mode, new StaticConfigProvider(this));
        this.dynamicConfig = LazyFactory.lazy(mode, new DynamicConfigProvider(this));
        this.buildConfig = LazyFactory.lazy(mode, new BuildConfigProvider(this));
        this.inCodeConfig = LazyFactory.lazy(mode, new InCodeConfigProvider(this));
    }

    /**
     * Continues the flow once the pump is accepted. It re-enables back navigation and clears the
     * pump error, then opens car wash selection when the station has car washes. Otherwise it
     * opens the confirmation screen without a receipt requirement and leaves the pump entry state.
     */
    public static final void resetInternalState(USPaymentsPresenter presenter) {
        presenter.backEnabled = true;
        presenter.pumpError = null;
        // carWashes is dereferenced here, so it must hold a list, possibly empty, when this runs;
        // a null list throws NullPointerException.
        Collection carWashes = presenter.carWashes;
        if (!carWashes.isEmpty()) {
            presenter.showSelectCarWash();
        } else {
            presenter.setReceiptRequired(false);
            presenter.awaitingPumpNumber = false;
        }
    }

    /**
     * Receives the stations use case result through StationsResultHandler. The location error, car
     * washes and selected station are cleared first, so nothing from a previous result reaches
     * processStationSelection.
     */
    public static final void processGetStationsResult(USPaymentsPresenter presenter, Result result) {
        presenter.locationError = null;
        presenter.carWashes = null;
        presenter.selectedStation = null;
        boolean isSuccess = result instanceof Success;
        PaymentsViewModel view = presenter.paymentsView;
        if (isSuccess) {
            // The success payload holds the location, the stations that take payments and all
            // nearby stations.
            PaymentStations stationResult = (PaymentStations) ((Success) result).data;
            presenter.paymentsSettings = stationResult.location;
            List<Station> paymentStations = stationResult.paymentStations;
            presenter.stations = paymentStations;
            // With exactly one payment station, that station is selected and its car washes are
            // loaded. loadCarWashes fills carWashes either at once (no car washes outside Canada)
            // or in its store details callback.
            if (paymentStations.size() == 1) {
                presenter.selectedStation = paymentStations.get(0);
                presenter.loadCarWashes();
            } else {
                List<Station> allStations = stationResult.allStations;
                // Example: two nearby stations, neither taking payments, so the first station's
                // amenities pick STATION_WITHOUT_PAY_AT_PUMP or STATION_WITHOUT_PAYMENTS. With no
                // stations at all, no error is set and the stations handler later opens the
                // no-stations screen.
                if (!allStations.isEmpty() && paymentStations.isEmpty()) {
                    // A station takes payments when it lists the mobile payments amenity (as PaymentStationsUseCase).
                    presenter.locationError = allStations.get(0).amenities.contains(Amenity.MOBILE_PAYMENTS) ? LocationError.STATION_WITHOUT_PAY_AT_PUMP
                            : LocationError.STATION_WITHOUT_PAYMENTS;
                }
                // Zero or several payment stations leave no car washes to load, so the empty list
                // lets processStationSelection go on.
                presenter.carWashes = EmptyLists.EMPTY;
            }
            // The view receives the payment station list even when it is empty.
            view.onStationsLoaded(paymentStations);
        } else {
            // A NoLocationError carries its own location error, which is stored and shown together
            // with the station locator radius from the in-code config.
            boolean isNoLocation = result instanceof NoLocationError;
            LazyValue inCodeConfig = presenter.inCodeConfig;
            if (isNoLocation) {
                view.onLocationError(presenter.locationError = ((NoLocationError) result).locationError,
                        String.valueOf(((InCodeConfigurationContract) inCodeConfig.getValue()).getInCodeStationLocatorSettings()
                        .getStationLocatorRadius()));
            } else {
                // Any other failure: an ErrorResult with TIMEOUT status becomes LOCATION_TIMEOUT
                // and everything else becomes LOCATION_ERROR_UNKNOWN. The view then shows the
                // stations error with the radius.
                presenter.locationError = result instanceof ErrorResult && ((ErrorResult) result).status == ErrorStatus.TIMEOUT
                        ? LocationError.LOCATION_TIMEOUT
                        : LocationError.LOCATION_ERROR_UNKNOWN;
                view.onStationsError(String.valueOf(((InCodeConfigurationContract) inCodeConfig.getValue()).getInCodeStationLocatorSettings()
                        .getStationLocatorRadius()));
            }
        }
        // Runs after every result, success or failure, so that a stored location error or the
        // found stations are routed once a pump number is set.
        presenter.processStationSelection();
    }

    @Override
    public final void updatePaymentMethodLabel(USPaymentMethodViewModel paymentMethod, String message) {
        paymentsView.showPaymentMethodMessage(paymentMethod, message);
    }

    @Override
    public final void showLoading() {
        this.paymentsView.showLoading();
    }

    /**
     * True only in the two car wash subscription payment method modes, PAYMENT_METHOD_CW_SUB and
     * its on-hold variant.
     */
    @Override
    public final boolean hasPendingChanges() {
        USPaymentsMode mode = this.paymentsMode;
        return mode == USPaymentsMode.PAYMENT_METHOD_CW_SUB || mode == USPaymentsMode.PAYMENT_METHOD_CW_SUB_ON_HOLD;
    }

    @Override
    public final void showError(int statusCode, String title, String subTitle, String buttonTitle, String additionalButtonTitle) {
        // The failure is shown only while the flow is active; otherwise it is dropped.
        PaymentNavigator view = this.getView();
        if (view != null) {
            view.showPaymentFailure(statusCode, title, subTitle, buttonTitle, additionalButtonTitle);
        }
    }

    /**
     * Stores a pump choice. Setting needsStationsReload forces a new pass. Away from the pump
     * entry screen, the number is stored and processStationSelection runs at once.
     */
    @Override
    public final void setTabIndex(int tabIndex) {
        this.needsStationsReload = true;
        if (!this.awaitingPumpNumber) {
            this.pumpNumber = tabIndex;
            processStationSelection();
        } else {
            // On the pump entry screen the number first goes through validatePumpNumber. Only a
            // valid number is stored, back re-enabled and the entry left through onBackPressed. An
            // invalid one sets pumpError and runs onStationsNotFound.
            final class PumpSelectionAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    Integer pump = tabIndex;
                    USPaymentsPresenter presenter = USPaymentsPresenter.this;
                    presenter.pumpNumber = pump;
                    presenter.backEnabled = true;
                    presenter.onBackPressed();
                    return Unit.INSTANCE;
                }

                public PumpSelectionAction() {
                    super(0);
                }
            }
            this.validatePumpNumber(tabIndex, new PumpSelectionAction());
        }
    }

    /**
     * Records whether the pump entry is awaited, then opens the pump number screen with the given
     * backstack policy. The flag is set even when no view is available.
     */
    @Override
    public final void navigateBack(boolean awaitingPumpNumber, BackstackPolicy backStackPolicy) {
        this.awaitingPumpNumber = awaitingPumpNumber;
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsEnterPumpNumberFragment", true, backStackPolicy, null, 8);
        }
    }

    @Override
    public final void showConfirmation(String alternateMethodId, String originScreen, boolean showMagneticDialog) {
        // An alternate method id wins over the magnetic dialog; with neither, the default PIN
        // request is used. An empty id counts as absent.
        // This version's PIN flow (PinFlowPresenter) serves a PIN request as its Create action.
        PinFlowArgs pinFlowArgs = alternateMethodId != null && alternateMethodId.length() != 0
                ? new PinFlowArgs(new PinFlowAction.Create(new PinRequest.ForPaymentMethod(alternateMethodId, originScreen)))
                : showMagneticDialog ? new PinFlowArgs(new PinFlowAction.Create(new PinRequest.WithDialog(originScreen)))
                : new PinFlowArgs(new PinFlowAction.Create(new PinRequest.CreatePinRequest(originScreen)));
        PaymentNavigator view = this.getView();
        if (view != null) {
            view.openPinFlow(pinFlowArgs);
        }
    }

    /**
     * Only marks the pump number as awaited. From then on loadStations does nothing and
     * setTabIndex validates before storing.
     */
    @Override
    public final void hideKeyboard() {
        this.awaitingPumpNumber = true;
    }

    /**
     * Opens the stations map; the stations handler calls this when several stations are found and
     * none is selected.
     */
    @Override
    public final void dismissDialog() {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsStationsMapFragment", true,
                null, null, 12);
        }
    }

    /**
     * Only disables back. While backEnabled is false, loadStations runs onStationsNotFound instead
     * of fetching, and isSamsungPayAvailable reports false.
     */
    @Override
    public final void showProgress() {
        this.backEnabled = false;
    }

    @Override
    public final void onPaymentResult(PaymentResultData status, PaymentErrorData error) {
        // This version's result and error carry no members: an error ends in the unknown error
        // screen (handleUnknownError), a result without one in the flow's success.
        if (error != null) {
            handleUnknownError(null);
        } else {
            showSuccess();
        }
    }

    /**
     * Opens the reward choice screen, passing the amount, reward value and tier through
     * FuelRewardsScreenFactory.
     */
    @Override
    public final void showFuelRewards(double amount, double rewardValue, FuelRewardsTier tier) {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsConfirmationChooseRewardFragment", true,
                null, new FuelRewardsScreenFactory(amount, rewardValue, tier), 4);
        }
    }

    /**
     * Hands the result wrapper and the authorization string to the view's authorize.
     */
    @Override
    public final void showPumpList(ResultWrapper<?> onResult, String authorization) {
        this.paymentsView.authorize(onResult, authorization);
    }

    /**
     * A null callback clears the back handler, so onBackPressed falls back to closing or
     * navigating back.
     */
    public final void requestPermission(kotlin.jvm.functions.Function0<Unit> callback) {
        this.onBack = callback == null ? null : callback::invoke;
    }

    /**
     * Loads the default payment method from the local source, then opens the select payment method
     * screen with closeOnSelect, this presenter and the given method.
     */
    @Override
    public final void navigateTo(BackstackPolicy backstackPolicy, boolean closeOnSelect, USPaymentMethodViewModel paymentMethod) {
        PaymentsSource source = new PaymentsSource(DataPolicy.LOCAL);
        UseCase useCase = this.attachBimUseCase;
        // The use case object is shared with start and onTutorialFinished, so its params are
        // replaced before each execute.
        useCase.params = source;
        final class DefaultPaymentMethodHandler extends Lambda implements Function1 {
            public DefaultPaymentMethodHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                Result result = (Result) arg;
                boolean isSuccess = result instanceof Success;
                USPaymentsPresenter presenter = USPaymentsPresenter.this;
                // On success the fetched method is mapped with the view's payment state into
                // selectedPaymentMethod. On failure the earlier selection stays, and the screen
                // opens in both cases.
                if (isSuccess) {
                    presenter.selectedPaymentMethod = PaymentViewStateMapper.toPaymentItem$default(
                        (PaymentMethodDto) ((Success) result).data, true,
                        presenter.paymentsView.getPaymentState(), false, null, null, null, 60);
                }
                PaymentNavigator view = presenter.getView();
                if (view != null) {
                    view.navigateWithCallback(new SelectPaymentMethodScreenFactory(closeOnSelect, presenter, paymentMethod),
                        backstackPolicy, "USPaymentsSelectPaymentMethodFragment", true);
                }
                return Unit.INSTANCE;
            }
        }
        DefaultPaymentMethodHandler handler = new DefaultPaymentMethodHandler();
        invoker.execute(useCase, handler);
    }

    /**
     * The receipt's paperReceipt flag picks the screen: the paper receipt screen when it is set,
     * the receipt screen otherwise; both wrap the receipt in PaperReceiptArgs.
     */
    @Override
    public final void showRecentPayments(Receipt receipt) {
        if (!receipt.paperReceipt) {
            PaymentNavigator view = getView();
            if (view != null) {
                PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                    view, "USPaymentsReceiptFragment", true,
                    null, new ReceiptScreenFactory(receipt), 4);
            }
        } else {
            PaymentNavigator view = getView();
            if (view != null) {
                PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                    view, "USPaymentsPaperReceiptFragment", true,
                    null, new PaperReceiptScreenFactory(receipt), 4);
            }
        }
    }

    @Override
    public final void showTransaction(USPaymentsCarWashViewModel item) {
        this.selectedCarWash = item;
    }

    public final void setRetryCount(int count) {
        this.pumpNumberCounter = count;
    }

    /**
     * True only when the flow was opened from the profile.
     */
    @Override
    public final boolean isPinRequired() {
        return this.originFlow == OriginFlow.PROFILE;
    }

    @Override
    public final List<USPaymentsCarWashViewModel> getTransactionList() {
        return this.carWashes;
    }

    @Override
    public final void setLimit(Double amount) {
        estimatedAmount = amount;
    }

    /**
     * Stores the code and opens the fuelling value screen with it; a null value reaches that
     * screen as 0.
     */
    @Override
    public final void setRequestCode(Integer value) {
        this.requestCode = value;
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsFuellingValueFragment", true,
                null, new FuellingValueScreenFactory(value), 4);
        }
    }

    /**
     * Returns the attach address for a payment method, chosen by the ordinal of its
     * USPaymentMethodEnum constant. Ordinal 3 needs the dynamic config's BIM URL; ordinals 6 and 4
     * build from the in-code config with the card-on-file URL; ordinal 8 builds an apply-and-buy
     * URL for the build environment. Every other ordinal gives an empty string.
     */
    public final String formatAmount(USPaymentMethodViewModel paymentMethod) {
        int ordinal = paymentMethod.paymentMethodEnum.ordinal();
        LazyValue dynamicConfig = this.dynamicConfig;
        String urlBim;
        switch (ordinal) {
            case 3:
                {
                    // Throws IllegalArgumentException when the payments section or its BIM URL is
                    // null; only an existing URL reaches the break and the final return.
                    Payments payments = ((DynamicConfigurationContract) dynamicConfig.getValue()).getPayments();
                    if (payments != null) {
                        urlBim = payments.getUrlBim();
                        if (urlBim != null) {
                            break;
                        }
                    }
                    throw new IllegalArgumentException("Bim endpoint must not be null or empty");
                }
            default:
                {
                    LazyValue buildConfig = this.buildConfig;
                    LazyValue inCodeConfig = this.inCodeConfig;
                    String cardOnFileUrl = null;
                    Object fallback = null;
                    switch (ordinal) {
                        case 6:
                            {
                                InCodeConfigurationContract value = (InCodeConfigurationContract) inCodeConfig.getValue();
                                buildConfig.getValue();
                                // cardOnFileUrl stays null when the dynamic config has no payments
                                // section, and the builder receives it together with false.
                                Payments payments = ((DynamicConfigurationContract) dynamicConfig.getValue()).getPayments();
                                if (payments != null) {
                                    cardOnFileUrl = payments.getUrlCardOnFile();
                                    fallback = cardOnFileUrl;
                                }
                                urlBim = value.getMonerisUrl(false, cardOnFileUrl);
                                return urlBim;
                            }
                        case 4:
                            {
                                InCodeConfigurationContract value = (InCodeConfigurationContract) inCodeConfig.getValue();
                                buildConfig.getValue();
                                // Same lookup as for ordinal 6; here the URL goes to
                                // getCardOnFileUrl.
                                Payments payments = ((DynamicConfigurationContract) dynamicConfig.getValue()).getPayments();
                                if (payments != null) {
                                    cardOnFileUrl = payments.getUrlCardOnFile();
                                    fallback = cardOnFileUrl;
                                }
                                urlBim = value.getCardOnFileUrl(false, cardOnFileUrl);
                                return urlBim;
                            }
                        case 8:
                            {
                                USPayments usPayments = getStaticConfig().getUsPayments();
                                // fallback is still null here, because only the branches that
                                // return set it. A missing US payments section therefore compares
                                // null and throws, and so does any apply-buy value other than the
                                // expected constant.
                                if ((usPayments != null ? usPayments.getApplyBuyUrl() : fallback)
                                        != ConfigWebViewUrl.CITI_APPLY_BUY_URL) {
                                    throw new IllegalArgumentException("CitiApplyAndBuy endpoint must not be null or empty");
                                }
                                // The URL comes from the in-code config for the environment that
                                // the build config reports.
                                urlBim = ((InCodeConfigurationContract) inCodeConfig.getValue())
                                        .getCitiApplyAndBuyUrl(((ShellBuildConfigContract) buildConfig.getValue()).getEnvironment());
                                return urlBim;
                            }
                        default:
                            urlBim = "";
                            return urlBim;
                    }
                }
        }
        // Reached only from the ordinal 3 branch, with a non-null URL.
        return urlBim;
    }

    @Override
    public final void onStop() {
        // From here on getView returns null, so every navigation call is skipped until start or
        // onStart runs.
        this.flowActive = false;
    }

    /**
     * Resolves the result parser from Koin, with the listener and the payments view as parameters.
     * It uses the presenter's own scope when the presenter is a ScopeHolder2, otherwise the global
     * root scope. Each call replaces googlePayParser.
     */
    public final void setListener(GooglePayDataRequestResultListener listener) {
        ListenerArgsFactory argsFactory = new ListenerArgsFactory(listener, this);
        this.googlePayParser = (GooglePayResultParser) ((Object) this instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) this).getScope()
                : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GooglePayResultParser.class), null, argsFactory);
    }

    /**
     * Starts the flow. It enables navigation, copies the mode, origin flow, car wash subscription
     * data and destination from the view's flow options, then branches on the mode.
     */
    public final void start() {
        this.flowActive = true;
        UsPaymentsRequest options = this.paymentsView.getFlowOptions();
        USPaymentsMode mode;
        // Missing options or a null field fall back to defaults. Example: options with originFlow
        // PROFILE and no mode give PAYMENTS_OUTDOOR_FLOW with origin PROFILE, which makes
        // isPinRequired true.
        if (options == null || (mode = options.mode) == null) {
            mode = USPaymentsMode.PAYMENTS_OUTDOOR_FLOW;
        }
        this.paymentsMode = mode;
        OriginFlow origin;
        if (options == null || (origin = options.originFlow) == null) {
            origin = OriginFlow.PAYMENTS;
        }
        this.originFlow = origin;
        // Without options, both values become null.
        this.pumpSession = options != null ? options.carWashSubscriptionPaymentMethodData : null;
        this.originScreen = options != null ? options.destination : null;
        String screen;
        if (options != null) {
            screen = options.destination;
        } else {
            screen = null;
        }
        // A missing destination becomes an empty string, so the CREATE_PIN request always gets a
        // string.
        if (screen == null) {
            screen = "";
        }
        // Both flags stay false. The payment method modes therefore never pass the no-payments
        // flag, and CREATE_PIN always takes the plain PIN request.
        boolean noPayments = false;
        boolean showMagneticDialog = false; // this version's request carries no such flag
        Receipt receipt;
        if (options != null) {
            receipt = (Receipt) options.receipt;
        } else {
            receipt = null;
        }
        USPaymentsMode currentMode = this.paymentsMode;
        switch (currentMode) {
            // The three payment method modes, and the on-hold subscription mode below, go to
            // PaymentsViewDefaults.navigateWithDefaults with no backstack policy and with the
            // options' payment item.
            case PAYMENT_METHOD:
            case PAYMENT_METHOD_CW_SUB:
            case PAYMENT_METHOD_CW:
                PaymentsView.PaymentsViewDefaults.navigateWithDefaults(this, null,
                        noPayments, // this version's request carries no such flag
                        options != null ? options.paymentItem : null, 1);
                break;
            case PAYMENT_METHOD_CW_SUB_ON_HOLD:
                PaymentsView.PaymentsViewDefaults.navigateWithDefaults(this, null,
                        noPayments, // this version's request carries no such flag
                        options != null ? options.paymentItem : null, 1);
                break;
            // The outdoor and indoor flows first fetch the default payment method from the local
            // source; DefaultPaymentMethodResultHandler continues from that result.
            case PAYMENTS_OUTDOOR_FLOW:
            case PAYMENT_INDOOR_FLOW:
                {
                    PaymentsSource source = new PaymentsSource(DataPolicy.LOCAL);
                    UseCase useCase = this.attachBimUseCase;
                    useCase.params = source;
                    DefaultPaymentMethodResultHandler handler = new DefaultPaymentMethodResultHandler(this);
                    invoker.execute(useCase, handler);
                    break;
                }
            // PIN mode opens the PIN flow with the Verify action.
            case PIN:
                this.setCardOptions(true);
                break;
            // CREATE_PIN has no alternate id and no dialog, so showConfirmation builds the plain
            // create request for the destination screen.
            case CREATE_PIN:
                this.showConfirmation(null, screen, showMagneticDialog);
                break;
            // A locked PIN opens the PIN flow directly in its locked state.
            case PIN_LOCKED:
                {
                    PaymentNavigator view = this.getView();
                    if (view != null) {
                        view.openPinFlow(new PinFlowArgs(PinFlowAction.Locked.INSTANCE));
                    }
                    break;
                }
            // All four modes, the EV ones included, open the tutorial with the EV flag false;
            // onTutorialFinished later tells them apart by mode.
            case PAYMENTS_OUTDOOR_TUTORIAL:
            case PAYMENTS_INDOOR_TUTORIAL:
            case EV_PAYMENTS_TUTORIAL:
            case EV_PAYMENT_FLOW:
                this.navigateToTutorial(false);
                break;
            // RECEIPT_DETAILS opens nothing when the options hold no receipt.
            case RECEIPT_DETAILS:
                if (receipt != null) {
                    this.showRecentPayments(receipt);
                }
                break;
            case PAYMENT_VALUE:
                this.setRequestCode(null);
                break;
            // Any other mode does nothing beyond storing the options.
            default:
                break;
        }
    }

    /**
     * Opens the branded apply-buy under review screen without closeOnBack.
     */
    @Override
    public final void clearState() {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsShellBrandedApplyBuyUnderReviewFragment",
                false, null, null, 14);
        }
    }

    @Override
    public final void showMessage(String message) {
        PaymentNavigator view = getView();
        if (view != null) {
            view.showMessage(message);
        }
    }

    /**
     * Types whose requiresLocationForAttachment is true are deferred. A PendingAttachAction keeps
     * the request, the payment methods location dialog becomes the prompt, and the view asks for
     * the location. Other types go straight to navigateToAttachPayment.
     */
    public final void attachPaymentMethod(USPaymentMethodViewModel paymentMethod, PaymentMethodAttachmentWithWidgetParams request) {
        if (paymentMethod.paymentMethodEnum.requiresLocationForAttachment()) {
            this.pendingAction = new PendingAttachAction(this, request, 0);
            this.locationPrompt = LocationPromptContent.PaymentMethodsLocationDialog.DEFAULT;
            this.paymentsView.requestLocation();
        } else {
            navigateToAttachPayment(request);
        }
    }

    /**
     * Returns the selected station.
     */
    @Override
    public final Station getSelectedMethod() {
        return this.selectedStation;
    }

    @Override
    public final void onStart() {
        // Navigation is re-enabled here, the opposite of onStop (the sources' onDestroyView, as
        // their onStart2 is onStop): a host back from another screen goes on with its flow.
        this.flowActive = true;
    }

    @Override
    public final int getRetryCount() {
        return pumpNumberCounter;
    }

    @Override
    public final USPaymentsMode getPaymentsMode() {
        return paymentsMode;
    }

    @Override
    public final void setPumpId(Integer id) {
        this.pumpNumberOverride = id;
    }

    @Override
    public final USPaymentsFRSavingsBalance getSavingsBalance() {
        return savingsBalance;
    }

    /**
     * Passes the listener and the authorization to the view's checkCardStatus.
     */
    @Override
    public final void showSnack(LoadListener listener, String authorization) {
        this.paymentsView.checkCardStatus(listener, authorization);
    }

    @Override
    public final void showRecentPaymentList(Receipt payload) {
        // Opens the completion screen without closeOnBack, passing the receipt through
        // CompletionScreenFactory.
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsCompletionFragment", false,
                null, new CompletionScreenFactory(payload), 4);
        }
    }

    /**
     * True blocks onBackPressed entirely.
     */
    public final void setRequestState(boolean requestState) {
        this.backBlocked = requestState;
    }

    @Override
    public final void setTotal(Double total) {
        transactionAmount = total;
    }

    @Override
    public final void showSuccess() {
        PaymentNavigator view = getView();
        if (view != null) {
            view.showSuccess();
        }
    }

    public final void showPaymentMethodDetails(USPaymentMethodViewModel paymentMethod) {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsPaymentMethodDetailsFragment", true,
                null, new PaymentMethodScreenFactory(paymentMethod), 4);
        }
    }

    @Override
    public final void setProductSelection(CarWashSubscriptionPaymentMethodData data) {
        this.pumpSession = data;
    }

    /**
     * Checks a pump number only when the static config is for Canada; elsewhere onSuccess runs at
     * once. A number passes when the pump count is known, the number is non-zero and at most that
     * count, and it is not listed as unavailable.
     */
    public final void validatePumpNumber(int pumpNumber, Function0<Unit> onSuccess) {
        if (getStaticConfig().isCanada()) {
            int maxPumpNumber = this.maxPumpNumber;
            // Example: with maxPumpNumber 8 and unavailablePumps [3], pump 5 passes, pump 3 sets
            // UNAVAILABLE_PUMP_NUMBER, and pump 0 or 9 sets INVALID_PUMP_NUMBER.
            if (maxPumpNumber != 0 && pumpNumber != 0 && pumpNumber <= maxPumpNumber) {
                List<Integer> unavailablePumps = this.unavailablePumps;
                if (unavailablePumps == null || !unavailablePumps.contains(pumpNumber)) {
                    onSuccess.invoke();
                    return;
                }
                pumpError = USPaymentsPumpError.UNAVAILABLE_PUMP_NUMBER;
            } else {
                pumpError = USPaymentsPumpError.INVALID_PUMP_NUMBER;
            }
            // After a failure, onStationsNotFound runs if it is set, and onSuccess is not called.
            Function0<Unit> notFound = onStationsNotFound;
            if (notFound != null) {
                notFound.invoke();
            }
            return;
        }
        onSuccess.invoke();
    }

    /** The profile's Samsung Pay: the device's Samsung Pay app (the navigator's route). */
    @Override
    public final void resetForm() {
        PaymentNavigator view = this.getView();
        if (view != null) {
            view.onResume();
        }
    }

    /**
     * Moves on from the pump choice. It acts only while needsStationsReload is true and a pump
     * number is set. A stored location error takes priority and is routed to its screen; otherwise
     * the car wash list and the stations are combined and handed to StationsFoundHandler.
     */
    public final void processStationSelection() {
        if (needsStationsReload) {
            Number number = pumpNumber;
            if (number != null) {
                int selectedPump = number.intValue();
                LocationError locError = locationError;
                if (locError != null) {
                    switch (locError) {
                        // Back stays blocked while the view shows the location settings.
                        case LOCATION_NOT_ENABLED:
                            backBlocked = true;
                            paymentsView.showLocationSettings(true);
                            break;
                        case LOCATION_TIMEOUT:
                            {
                                PaymentNavigator view = getView();
                                if (view != null) {
                                    PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                                        view, "USPaymentsLocationTimeoutError", true, null, null, 12);
                                }
                                break;
                            }
                        // An unknown location error opens the no-stations screen with CLEAR_TOP.
                        case LOCATION_ERROR_UNKNOWN:
                            {
                                PaymentNavigator view = getView();
                                if (view != null) {
                                    BackstackPolicy policy = BackstackPolicy.CLEAR_TOP;
                                    view.navigateWithCallback(new NoStationsScreenFactory(this, 4), policy, "USPaymentsNoStationsError", true);
                                }
                                break;
                            }
                        // Station errors open the payments error screen by code, with closeOnBack.
                        case STATION_WITHOUT_PAYMENTS:
                            showPaymentFailureCode("station_not_supporting_payments", true);
                            break;
                        case STATION_WITHOUT_PAY_AT_PUMP:
                            showPaymentFailureCode("station_not_supporting_pay_at_pump", true);
                            break;
                        // Any other location error closes the current screen and the payments
                        // view.
                        default:
                            setSubmitEnabled(true);
                            break;
                    }
                    // needsStationsReload stays true after a location error, so a later call
                    // routes it again.
                    return;
                }
                // Treats its first argument as the car wash list and its second as the stations
                // found. Every path ends with needsStationsReload cleared, so a further pass needs
                // setTabIndex or onMethodSelected first.
                final class StationsFoundHandler extends Lambda implements Function2 {
                    @Override
                    public final Object invoke(Object first, Object second) {
                        List carWashList = (List) first;
                        List stationsFound = (List) second;
                        int size = stationsFound.size();
                        USPaymentsPresenter presenter = USPaymentsPresenter.this;
                        // With no stations, the no-stations screen opens with CLEAR_TOP.
                        if (size != 0) {
                            int pump = selectedPump;
                            // Several stations: with no selected station the stations map opens.
                            // With one, the pump is checked as in validatePumpNumber and, when it
                            // is valid, resetInternalState continues the flow.
                            if (size != 1) {
                                Unit handled;
                                if (presenter.selectedStation != null) {
                                    validation: {
                                        if (presenter.getStaticConfig().isCanada()) {
                                            int maxPumpNumber = presenter.maxPumpNumber;
                                            if (maxPumpNumber != 0 && pump != 0 && pump <= maxPumpNumber) {
                                                List<Integer> unavailablePumps = presenter.unavailablePumps;
                                                if (unavailablePumps == null || !unavailablePumps.contains(pump)) {
                                                    USPaymentsPresenter.resetInternalState(presenter);
                                                    Unit done = Unit.INSTANCE;
                                                    break validation;
                                                }
                                                presenter.pumpError = USPaymentsPumpError.UNAVAILABLE_PUMP_NUMBER;
                                            } else {
                                                presenter.pumpError = USPaymentsPumpError.INVALID_PUMP_NUMBER;
                                            }
                                            Function0<Unit> notFound = presenter.onStationsNotFound;
                                            if (notFound != null) {
                                                notFound.invoke();
                                            }
                                        } else {
                                            USPaymentsPresenter.resetInternalState(presenter);
                                            Unit done = Unit.INSTANCE;
                                        }
                                    }
                                    handled = Unit.INSTANCE;
                                } else {
                                    handled = null;
                                }
                                if (handled == null) {
                                    presenter.dismissDialog();
                                }
                            } else if (presenter.getStaticConfig().isCanada()) {
                                int maxPumpNumber = presenter.maxPumpNumber;
                                if (maxPumpNumber != 0 && pump != 0 && pump <= maxPumpNumber) {
                                    List<Integer> unavailablePumps = presenter.unavailablePumps;
                                    if (unavailablePumps == null || !unavailablePumps.contains(pump)) {
                                        USPaymentsPresenter.resetInternalState(presenter);
                                        Unit done = Unit.INSTANCE;
                                        // Clears the flag early, as the common ending below does,
                                        // because this path returns here.
                                        presenter.needsStationsReload = false;
                                        return Unit.INSTANCE;
                                    }
                                    presenter.pumpError = USPaymentsPumpError.UNAVAILABLE_PUMP_NUMBER;
                                } else {
                                    presenter.pumpError = USPaymentsPumpError.INVALID_PUMP_NUMBER;
                                }
                                Function0<Unit> notFound = presenter.onStationsNotFound;
                                if (notFound != null) {
                                    notFound.invoke();
                                }
                            } else {
                                USPaymentsPresenter.resetInternalState(presenter);
                                Unit done = Unit.INSTANCE;
                            }
                        } else {
                            PaymentNavigator view = presenter.getView();
                            if (view != null) {
                                BackstackPolicy policy = BackstackPolicy.CLEAR_TOP;
                                view.navigateWithCallback(new NoStationsScreenFactory(presenter, 4), policy, "USPaymentsNoStationsError", true);
                            }
                        }
                        presenter.needsStationsReload = false;
                        return Unit.INSTANCE;
                    }

                    public StationsFoundHandler() {
                        super(2);
                    }
                }
                ValueCombiner.combine(carWashes, stations, new StationsFoundHandler());
            }
        }
    }

    /**
     * A null message clears the method's label in the view.
     */
    @Override
    public final void refreshPaymentMethod(USPaymentMethodViewModel paymentMethod) {
        this.paymentsView.showPaymentMethodMessage(paymentMethod, null);
    }

    /**
     * The first call triggers the Koin lookup; later calls return the same contract.
     */
    public final StaticConfigurationContract getStaticConfig() {
        return (StaticConfigurationContract) this.staticConfig.getValue();
    }

    /**
     * Stores the step and pushes it to the view; setPageIndex goes through here as well.
     */
    @Override
    public final void setStepIndex(int step) {
        this.stepIndex = step;
        this.paymentsView.updateStep(step);
    }

    public final void setRewardsEnabled(boolean enabled) {
        this.rewardsEnabled = enabled;
    }

    /**
     * Opens OTP verification without closeOnBack, passing the three values through
     * OtpScreenFactory.
     */
    @Override
    public final void showOtpVerification(String sessionId, String channelId, String channelMode) {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsShellBrandedOTPVerificationFragment", false, null,
                new OtpScreenFactory(sessionId, channelId, channelMode), 6);
        }
    }

    /**
     * Fills carWashes and the pump data for the selected station. Outside Canada with car washes
     * turned off, the list becomes empty at once and selection is reprocessed. Otherwise the
     * station's store details are fetched by storeId. With no selected station nothing happens.
     */
    public final void loadCarWashes() {
        if (!getStaticConfig().isCanada() && !getStaticConfig().isCarWashEnabled()) {
            this.carWashes = EmptyLists.EMPTY;
            this.processStationSelection();
        } else {
            Station station = this.selectedStation;
            if (station != null) {
                GetStoreDetailsParams carWashRequest = new GetStoreDetailsParams(station.storeId);
                UseCase useCase = this.carWashUseCase;
                useCase.params = carWashRequest;
                final class StoreDetailsHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object arg) {
                        Result result = (Result) arg;
                        boolean isSuccess = result instanceof Success;
                        USPaymentsPresenter presenter = USPaymentsPresenter.this;
                        // The car wash list is built only when car washes are enabled. In Canada
                        // with car washes off, the list therefore stays empty while the pump count
                        // and unavailable pumps are still taken.
                        if (isSuccess) {
                            PaymentsStoreDetails storeDetails = (PaymentsStoreDetails) ((Success) result).data;
                            boolean carWashEnabled = presenter.getStaticConfig().isCarWashEnabled();
                            List items = EmptyLists.EMPTY;
                            if (carWashEnabled) {
                                CarWashDetails details = storeDetails.carWashDetails;
                                if (details != null) {
                                    Iterable products = details.carWashItems;
                                    if (products != null) {
                                        int capacity = CollectionUtils.collectionSizeOrDefault(products);
                                        ArrayList list = new ArrayList<>(capacity);
                                        items = list;
                                        // Each product becomes a view model built from its
                                        // formatted price as description, its display name, its
                                        // price and its product code. Names without a mapping are
                                        // kept as the station sent them.
                                        for (CarWashPaymentItem product : (Iterable<CarWashPaymentItem>) products) {
                                            String name = product.productName;
                                            LazyValue context = ContextProvider.contextLazy;
                                            // maps the station's abbreviated product names to display names
                                            switch (name) {
                                                case "Tchless Ba":
                                                    name = ((Context) context.getValue())
                                                            .getString(com.shell.sitibv.motorist.america.R.string.carwash_name_touchless_basic_wash);
                                                    break;
                                                case "Tchless De":
                                                    name = ((Context) context.getValue())
                                                            .getString(com.shell.sitibv.motorist.america.R.string.carwash_name_touchless_deluxe_wash);
                                                    break;
                                                case "Tchless Ul":
                                                    name = ((Context) context.getValue())
                                                            .getString(com.shell.sitibv.motorist.america.R.string.carwash_name_touchless_ultimate_wash);
                                                    break;
                                                case "Cloth Bas":
                                                    name = ((Context) context.getValue())
                                                            .getString(com.shell.sitibv.motorist.america.R.string.carwash_name_soft_cloth_basic_wash);
                                                    break;
                                                case "Cloth Del":
                                                    name = ((Context) context.getValue())
                                                            .getString(com.shell.sitibv.motorist.america.R.string.carwash_name_soft_cloth_deluxe_wash);
                                                    break;
                                                case "Cloth Ult":
                                                    name = ((Context) context.getValue())
                                                            .getString(com.shell.sitibv.motorist.america.R.string.carwash_name_soft_cloth_ultimate_wash);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            String productId = product.productCode;
                                            String description = product.formattedPrice;
                                            double price = product.price;
                                            list.add(new USPaymentsCarWashViewModel(description, name, price, productId));
                                        }
                                    }
                                }
                            }
                            // Both pump values come from these store details and replace any left
                            // from an earlier station.
                            presenter.carWashes = items;
                            presenter.maxPumpNumber = storeDetails.numberOfPumps;
                            presenter.unavailablePumps = storeDetails.unavailablePumps;
                            // With no pump number yet, nothing more happens;
                            // processStationSelection runs later from setTabIndex.
                            Number number = presenter.pumpNumber;
                            if (number != null) {
                                int pump = number.intValue();
                                // In Canada the pump is checked before continuing. A valid pump
                                // reprocesses selection; an invalid one sets pumpError and runs
                                // onStationsNotFound without reprocessing. Elsewhere selection is
                                // reprocessed directly.
                                if (presenter.getStaticConfig().isCanada()) {
                                    int maxPumpNumber = presenter.maxPumpNumber;
                                    if (maxPumpNumber != 0 && pump != 0 && pump <= maxPumpNumber) {
                                        List<Integer> unavailablePumps = presenter.unavailablePumps;
                                        if (unavailablePumps == null || !unavailablePumps.contains(pump)) {
                                            presenter.processStationSelection();
                                            Unit done = Unit.INSTANCE;
                                            return Unit.INSTANCE;
                                        }
                                        presenter.pumpError = USPaymentsPumpError.UNAVAILABLE_PUMP_NUMBER;
                                    } else {
                                        presenter.pumpError = USPaymentsPumpError.INVALID_PUMP_NUMBER;
                                    }
                                    Function0<Unit> notFound = presenter.onStationsNotFound;
                                    if (notFound != null) {
                                        notFound.invoke();
                                    }
                                } else {
                                    presenter.processStationSelection();
                                    Unit done = Unit.INSTANCE;
                                }
                            }
                        } else {
                            // A failed store details load shows the get_store_details_error screen
                            // without closeOnBack.
                            presenter.showPaymentFailureCode("get_store_details_error", false);
                        }
                        return Unit.INSTANCE;
                    }

                    public StoreDetailsHandler() {
                        super(1);
                    }
                }
                StoreDetailsHandler handler = new StoreDetailsHandler();
                invoker.execute(useCase, handler);
            }
        }
    }

    /**
     * Opens the PIN flow with the Verify action when a view is available; start's PIN mode,
     * showPinPrompt and setDoneVisible all come here.
     */
    public final void setCardOptions(boolean isDefault) {
        // Both PIN entries of the other version (Enter, Reset) are this version's Verify, the PIN
        // flow's one entry (the payment's PIN check asks with false, as the EV's asks for Verify).
        PinFlowArgs pinFlowArgs = new PinFlowArgs(PinFlowAction.Verify.INSTANCE);
        PaymentNavigator view = this.getView();
        if (view != null) {
            view.openPinFlow(pinFlowArgs);
        }
    }

    public final CarWashSubscriptionPaymentMethodData getProductSelection() {
        return pumpSession;
    }

    /**
     * True for the outdoor and indoor payment flows; savePaymentMethodName relies on it.
     */
    public final boolean isOutdoorOrIndoorFlow() {
        USPaymentsMode mode = this.paymentsMode;
        return mode == USPaymentsMode.PAYMENTS_OUTDOOR_FLOW || mode == USPaymentsMode.PAYMENT_INDOOR_FLOW;
    }

    public final void setPaymentMethods(List<PaymentMethodDto> methods) {
        this.paymentMethods = methods;
    }

    @Override
    public final Double getBalance() {
        return transactionAmount;
    }

    @Override
    public final void showStartFueling(String transactionId, String pumpId) {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsStartFuelingFragment", false,
                null, new StartFuelingScreenFactory(transactionId, pumpId), 4);
        }
    }

    /**
     * True when the flow came from the payment sheet and from one of the two confirmation screens,
     * or in any car wash buying mode; && binds tighter than ||. Example: SELECT_PAYMENT_FROM_SHEET
     * with EvRechargeConfirmationFragment gives true, while the same screen with origin PAYMENTS
     * gives false unless the mode buys a car wash.
     */
    public final boolean shouldReturnToConfirmation() {
        boolean fromConfirmation = CollectionsKt.contains(
            CollectionsKt.listOf(new String[]{"BeaconCarWashConfirmationFragment", "EvRechargeConfirmationFragment"}), originScreen);
        return isPaymentEnabled() && fromConfirmation || paymentsMode.isCarWashBuyingFlow();
    }

    /**
     * Selects a method. The view gets the card's payment source id (null for a method without a
     * card), selectedPaymentMethod is mapped with the view's payment state, and the view is told.
     * Then the attach payment use case runs with a PaymentResultHandler that holds the method and
     * the origin screen.
     */
    @Override
    public final void selectPaymentMethod(PaymentMethodDto paymentMethod, String originScreen) {
        PaymentCardDto card = paymentMethod.card;
        String id = card != null ? card.paymentSourceId : null;
        PaymentsViewModel view = this.paymentsView;
        view.selectPaymentMethodId(id);
        this.selectedPaymentMethod = PaymentViewStateMapper.toPaymentItem$default(
            paymentMethod, true, view.getPaymentState(), false, null, null, null, 60);
        view.onPaymentMethodSelected();
        PaymentResultHandler handler = new PaymentResultHandler(this, paymentMethod, originScreen);
        invoker.execute(attachPaymentUseCase, handler);
    }

    /** The add eGift card screen's answer (request 8881): the added card, looked up by its source id, is chosen as an attached method is. */
    public final void selectAddedPaymentMethod(String paymentSourceId) {
        // A found method goes through selectPaymentMethod with no origin screen; any failed lookup
        // shows the unknown error screen.
        paymentMethodUseCase.params = new ItemParams(paymentSourceId);
        invoker.execute(paymentMethodUseCase, (Function1<Result, Unit>) result -> {
            if (result instanceof Success) {
                selectPaymentMethod((PaymentMethodDto) ((Success) result).data, null);
            } else {
                showPaymentFailureCode("unknown_error", false);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onAction(ResultSupplier<UnitValue> callback) {
        // Wraps the callback so that it can run as onStationsNotFound; a later call replaces it.
        this.onStationsNotFound = () -> {
            callback.invoke();
            return Unit.INSTANCE;
        };
    }

    /**
     * Hides loading and shows the alert only when a message is given, then opens the unknown error
     * screen without closeOnBack. onPaymentResult calls this with null.
     */
    public final void handleUnknownError(String alertMessage) {
        PaymentsViewModel view = this.paymentsView;
        view.hideLoading();
        if (alertMessage != null) {
            view.showAlertMessage(alertMessage);
        }
        this.showPaymentFailureCode("unknown_error", false);
    }

    /**
     * Opens the confirmation screen with CLEAR_TOP, passing the flag through
     * ConfirmationScreenFactory.
     */
    @Override
    public final void setReceiptRequired(boolean required) {
        PaymentNavigator view = getView();
        if (view != null) {
            BackstackPolicy policy = BackstackPolicy.CLEAR_TOP;
            view.navigateWithCallback(new ConfirmationScreenFactory(required), policy, "USPaymentsConfirmationFragment", true);
        }
    }

    @Override
    public final void saveCard(USPaymentMethodViewModel card) {
        this.selectedPaymentMethod = card;
    }

    /**
     * BIM methods open their own web view with no argument; every other type opens the general
     * attach web view with the request.
     */
    public final void navigateToAttachPayment(PaymentMethodAttachmentWithWidgetParams request) {
        if (request.paymentMethod.paymentMethodEnum == USPaymentMethodEnum.BIM) {
            PaymentNavigator view = getView();
            if (view != null) {
                PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(view, "USPaymentsAttachBimPaymentWebViewFragment", true, null, null, 12);
            }
        } else {
            PaymentNavigator view = getView();
            if (view != null) {
                PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(view, "USPaymentsAttachPaymentWebViewFragment", true, null,
                    new PaymentAttachmentScreenFactory(request, 4), 4);
            }
        }
    }

    @Override
    public final void setSavingsBalance(USPaymentsFRSavingsBalance balance) {
        this.savingsBalance = balance;
    }

    /**
     * Opens the tutorial without closeOnBack, passing the EV flag.
     */
    public final void navigateToTutorial(boolean isEVTutorialFlow) {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsTutorial", false, null, new TutorialScreenFactory(isEVTutorialFlow), 4);
        }
    }

    @Override
    public final void setDialogVisible(boolean show) {
        this.closeOnBack = show;
    }

    /**
     * True only when the flow was opened from the payment sheet; shouldReturnToConfirmation
     * depends on it.
     */
    @Override
    public final boolean isPaymentEnabled() {
        return originFlow == OriginFlow.SELECT_PAYMENT_FROM_SHEET;
    }

    /**
     * When isGPay is true, the display text is shown as it is; otherwise it is formatted into the
     * attached snackbar string. dismissKeyboard then closes the payments view.
     */
    public final void showAttachedSnackbar(USPaymentMethodViewModel paymentMethod, boolean isGPay) {
        String message;
        if (isGPay) {
            message = paymentMethod.displayText;
        } else {
            Object[] formatArgs = new Object[1];
            formatArgs[0] = paymentMethod.displayText;
            message = String.format(((Context) ContextProvider.contextLazy.getValue())
                    .getString(com.shell.sitibv.motorist.america.R.string.payments_transaction_payment_attached_snackbar),
                    Arrays.copyOf(formatArgs, 1));
        }
        paymentsView.showPaymentMethodMessage(paymentMethod, message);
        this.dismissKeyboard();
    }

    public final Double getBalanceAmount() {
        return fuelRewardPoints;
    }

    /**
     * Hands out the router only while flowActive is true; every caller checks for null and skips
     * navigation.
     */
    public final PaymentNavigator getView() {
        return this.flowActive ? (PaymentNavigator) this.router : null;
    }

    @Override
    public final void refresh() {
        this.paymentsView.refresh();
    }

    /**
     * Returns backEnabled, so this is false while a request has disabled back navigation.
     */
    @Override
    public final boolean isSamsungPayAvailable() {
        return backEnabled;
    }

    @Override
    public final void setBalanceAmount(Double balance) {
        this.fuelRewardPoints = balance;
    }

    /**
     * For ordinal 0, the stored lastFour (empty when null) replaces the display text outside the
     * outdoor and indoor flows. An eGift method outside those flows is shown as an alert message;
     * every other case sets the method name.
     */
    public final void savePaymentMethodName(USPaymentMethodViewModel card) {
        USPaymentMethodEnum type = card.paymentMethodEnum;
        int ordinal = type.ordinal();
        String paymentName = card.displayText;
        switch (ordinal) {
            case 0:
                {
                    // The model holds the card number masked already (the mapper's mask text).
                    String maskedNumber = card.lastFour == null ? "" : card.lastFour;
                    if (isOutdoorOrIndoorFlow()) {
                        break;
                    }
                    paymentName = maskedNumber;
                    break;
                }
            default:
                break;
        }
        USPaymentMethodEnum eGift = USPaymentMethodEnum.E_GIFT;
        USPaymentMethodEnum currentType = card.paymentMethodEnum;
        PaymentsViewModel view = paymentsView;
        if (currentType == eGift && !isOutdoorOrIndoorFlow()) {
            view.showAlertMessage(paymentName);
        } else {
            view.showPaymentMethodName(paymentName);
        }
    }

    @Override
    public final Double getAmount() {
        return estimatedAmount;
    }

    @Override
    public final List<Station> getCards() {
        return this.stations;
    }

    public final void setPendingPaymentMethod(USPaymentMethodViewModel paymentMethod) {
        // Stored even when no view is available to show it.
        this.pendingPaymentMethod = paymentMethod;
        PaymentNavigator view = getView();
        if (view != null) {
            view.showPendingPaymentMethod();
        }
    }

    /**
     * Loads stations only away from the pump entry screen and only while back is enabled; the
     * params carry the Canada flag. With back disabled it runs onStationsNotFound instead. On the
     * pump entry screen with back enabled it does nothing.
     */
    @Override
    public final void loadStations() {
        if (!awaitingPumpNumber && backEnabled) {
            boolean canada = getStaticConfig().isCanada();
            StationsParams params = new StationsParams(null, canada, 1);
            UseCase useCase = this.stationsUseCase;
            useCase.params = params;
            // The handler forwards the result to processGetStationsResult for this presenter; its
            // constructor keeps only the arity and the receiver.
            StationsResultHandler handler = new StationsResultHandler(1, this, USPaymentsPresenter.class, "processGetStationsResult",
                    "processGetStationsResult(Lcom/telnono/fireblade/domain/executor/Result;)V", 0);
            invoker.execute(useCase, handler);
        } else if (!backEnabled) {
            Function0<Unit> notFound = onStationsNotFound;
            if (notFound != null) {
                notFound.invoke();
            }
        }
    }

    public final boolean isAwaitingPumpNumber() {
        return awaitingPumpNumber;
    }

    /**
     * Opens OTP channel selection without closeOnBack, passing the list through
     * OtpChannelScreenFactory.
     */
    @Override
    public final void showTiers(ArrayList scheduleTypes) {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view,
                "USPaymentsShellBrandedOTPChannelSelectionFragment",
                false, null, new OtpChannelScreenFactory(scheduleTypes), 6);
        }
    }

    /**
     * Shows the screen built by SamsungPayScreenFactory from the amount.
     */
    @Override
    public final void processCover(String amount) {
        PaymentNavigator view = this.getView();
        if (view != null) {
            view.showScreen(new SamsungPayScreenFactory(amount));
        }
    }

    /**
     * A locked PIN code opens the PIN flow in its locked state; any other code opens the payments
     * error screen with that code. The code must be non-null, since equals is called on it.
     */
    @Override
    public final void showPaymentFailureCode(String paymentsErrorCode, boolean closeOnBack) {
        if (paymentsErrorCode.equals("verify_pin_api_locked")) {
            PaymentNavigator view = getView();
            if (view != null) {
                view.openPinFlow(new PinFlowArgs(PinFlowAction.Locked.INSTANCE));
            }
        } else {
            PaymentNavigator view = getView();
            if (view != null) {
                PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                    view, "USPaymentsError", closeOnBack,
                    null, new ErrorScreenFactory(paymentsErrorCode), 4);
            }
        }
    }

    /**
     * The indoor flow opens the QR screen and every other mode the authorization screen. Both
     * factories receive the meta, type, option and card number in that order, with type before
     * option.
     */
    @Override
    public final void submitPayment(PaymentMeta paymentMeta, String paymentOption, String paymentType, String cardNumber) {
        if (paymentsMode == USPaymentsMode.PAYMENT_INDOOR_FLOW) {
            PaymentNavigator view = getView();
            if (view != null) {
                PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                    view, "UsPaymentsQRFragment", true,
                    null, new QrScreenFactory(
                        paymentMeta, paymentType, paymentOption, cardNumber), 4);
            }
        } else {
            PaymentNavigator view = getView();
            if (view != null) {
                PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                    view, "USPaymentsAuthorizationFragment", true,
                    null, new AuthorizationScreenFactory(
                        paymentMeta, paymentType, paymentOption, cardNumber), 4);
            }
        }
    }

    @Override
    public final void dismissKeyboard() {
        // Closes the payments view; every dismissKeyboard call in this class ends the view, not
        // only the keyboard.
        paymentsView.close();
    }

    /**
     * Back order: nothing happens while back is blocked. With closeOnBack the payments view
     * closes. Otherwise the onBack handler runs if one is set; without one, the view closes on its
     * last screen and navigates back on any other.
     */
    public final void onBackPressed() {
        if (!this.backBlocked) {
            if (this.closeOnBack) {
                dismissKeyboard();
            } else {
                Function0<Unit> callback = this.onBack;
                if (callback != null) {
                    if (callback != null) {
                        callback.invoke();
                        Unit done = Unit.INSTANCE;
                    }
                } else {
                    PaymentsViewModel view = paymentsView;
                    if (view.isLastScreen()) {
                        dismissKeyboard();
                    } else {
                        view.navigateBack();
                    }
                }
            }
        }
    }

    /**
     * Only records the flag, which isLoading reads back.
     */
    @Override
    public final void setSaveEnabled(boolean enabled) {
        this.processing = enabled;
    }

    public final Integer getPumpNumberOverride() {
        return pumpNumberOverride;
    }

    @Override
    public final OriginFlow getOriginFlow() {
        return originFlow;
    }

    @Override
    public final void close() {
        PaymentNavigator view = this.getView();
        if (view != null) {
            view.close();
        }
    }

    @Override
    public final USPaymentsCarWashViewModel getCurrentTransaction() {
        return this.selectedCarWash;
    }

    @Override
    public final void showDetails(OfferDetailModel result) {
        PaymentNavigator view = getView();
        if (view != null) {
            view.showDialogDetails(result);
        }
    }

    @Override
    public final void navigateWithPolicy(boolean closeOnBack, BackstackPolicy backstackPolicy) {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(view, "USPaymentsAddPaymentMethodFragment", closeOnBack, backstackPolicy, null, 8);
        }
    }

    @Override
    public final void showAlert(LoginWebViewUrl args) {
        PaymentNavigator view = getView();
        if (view != null) {
            view.showAlertDialog(args);
        }
    }

    @Override
    public final boolean isLoading() {
        return processing;
    }

    /**
     * Shows the message when one is given, then calls PaymentsViewDefaults.navigateWithDefaults
     * with CLEAR_BACKSTACK.
     */
    public final void finishWithMessage(String message) {
        if (message != null) {
            paymentsView.showSuccessMessage(message);
        }
        PaymentsView.PaymentsViewDefaults.navigateWithDefaults(this, BackstackPolicy.CLEAR_BACKSTACK, false, null, 6);
    }

    /**
     * Opens the branded add screen without closeOnBack.
     */
    @Override
    public final void showEmpty() {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(
                view, "USPaymentsAddShellBrandedFragment", false,
                null, null, 14);
        }
    }

    /**
     * Closes the current screen when a view is available; with closeFlow true the payments view
     * closes too, even when no view is available.
     */
    @Override
    public final void setSubmitEnabled(boolean closeFlow) {
        PaymentNavigator view = getView();
        if (view != null) {
            view.closeScreen();
        }
        if (closeFlow) {
            paymentsView.close();
        }
    }

    @Override
    public final void setCaption(String screenName, boolean validateScreen) {
        // Closes on the last screen only when validation is requested; otherwise the named screen
        // is left (the navigator's pop by tag).
        if (paymentsView.isLastScreen() && validateScreen) {
            this.dismissKeyboard();
        } else {
            PaymentNavigator view = getView();
            if (view != null) {
                view.showCode(screenName);
            }
        }
    }

    /**
     * A different station replaces the selection, clears the car wash data and reloads car washes;
     * the same station reprocesses with what is already loaded. The station must be non-null,
     * since equals is called on it.
     */
    @Override
    public final void onMethodSelected(Station station) {
        needsStationsReload = true;
        if (!station.equals(selectedStation)) {
            this.selectedStation = station;
            this.selectedCarWash = null;
            this.carWashes = null;
            loadCarWashes();
        } else {
            processStationSelection();
        }
    }

    @Override
    public final Location2 getCardInfo() {
        return paymentsSettings;
    }

    @Override
    public final void finishFlow() {
        PaymentNavigator view = this.getView();
        if (view != null) {
            view.finishFlow();
        }
    }

    public final GooglePayResultParser getGooglePayParser() {
        return googlePayParser;
    }

    /** The profile's Google Pay: the Google wallet app, or its store page (the navigator's route). */
    @Override
    public final void dismiss() {
        PaymentNavigator view = this.getView();
        if (view != null) {
            view.onRetry();
        }
    }

    /**
     * Passes the URL to the view to open.
     */
    @Override
    public final void showToast(String url) {
        this.paymentsView.openUrl(url);
    }

    @Override
    public final List<PaymentMethodDto> getPaymentOptions() {
        return this.paymentMethods;
    }

    @Override
    public final USPaymentMethodViewModel getCurrentCard() {
        return selectedPaymentMethod;
    }

    /**
     * Ends a tutorial according to the mode. The three tutorial modes close the payments view, and
     * EV_PAYMENT_FLOW starts the EV payment. Any other mode fetches the default payment method, as
     * start does for the outdoor and indoor flows.
     */
    public final void onTutorialFinished() {
        USPaymentsMode mode = this.paymentsMode;
        switch (mode) {
            case PAYMENTS_OUTDOOR_TUTORIAL:
            case PAYMENTS_INDOOR_TUTORIAL:
            case EV_PAYMENTS_TUTORIAL:
                dismissKeyboard();
                break;
            case EV_PAYMENT_FLOW:
                paymentsView.startEvPayment();
                break;
            default:
                {
                    PaymentsSource source = new PaymentsSource(DataPolicy.LOCAL);
                    UseCase useCase = this.attachBimUseCase;
                    useCase.params = source;
                    DefaultPaymentMethodResultHandler handler = new DefaultPaymentMethodResultHandler(this);
                    invoker.execute(useCase, handler);
                    break;
                }
        }
    }

    /**
     * Returns the chosen pump number.
     */
    @Override
    public final Integer getMaxPumps() {
        return this.pumpNumber;
    }

    /**
     * Opens car wash selection; resetInternalState comes here when car washes exist.
     */
    @Override
    public final void showSelectCarWash() {
        PaymentNavigator view = getView();
        if (view != null) {
            PaymentNavigator.PaymentNavigatorDefaults.navigateWithDefaults(view, "USPaymentsSelectCarwashFragment", true, null, null, 12);
        }
    }

    @Override
    public final USPaymentsPumpError getPumpError() {
        return pumpError;
    }

    @Override
    public final boolean isRewardsEnabled() {
        return this.rewardsEnabled;
    }

    // The PaymentsView members of this version that the older presenter lacked: plain bodies
    // from their names over the presenter's own state and steps.
    public int stepIndex;
    /**
     * Last value passed to setRequestCode.
     */
    public Integer requestCode;
    public PaymentRequestData paymentRequestData;
    public String cardNumber;
    public String email;
    public PaymentSession paymentSession;

    @Override
    public final int getStepIndex() {
        return stepIndex;
    }

    @Override
    public final void setPageIndex(int index) {
        setStepIndex(index);
    }

    @Override
    public final Integer getRequestCode() {
        return requestCode;
    }

    @Override
    public final String getCardName(USPaymentMethodViewModel card) {
        // The method's attach address (the sources' formatAmount, which overrode this member).
        return formatAmount(card);
    }

    @Override
    public final void setPaymentRequestData(PaymentRequestData requestData) {
        this.paymentRequestData = requestData;
    }

    @Override
    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public final void setEmail(String email) {
        this.email = email;
    }

    @Override
    public final void setDoneVisible(boolean isDoneVisible) {
        // The other version's setCardOptions: the confirmation's PIN check asks for the PIN entry.
        setCardOptions(isDoneVisible);
    }

    @Override
    public final PaymentSession getPaymentSession() {
        return paymentSession;
    }

    @Override
    public final void updateCard(USPaymentMethodViewModel card, PaymentMethodAttachmentWithWidgetParams update) {
        // The method's attach step (the sources' attachPaymentMethod, which overrode this member).
        attachPaymentMethod(card, update);
    }

    @Override
    public final void showPinPrompt(String transactionId, String stationId) {
        // The PIN entry (setCardOptions(true)).
        setCardOptions(true);
    }

    /**
     * True shows the view's loading indicator and false hides it.
     */
    @Override
    public final void setLoadingVisible(boolean isLoading) {
        if (isLoading) {
            paymentsView.showLoading();
        } else {
            paymentsView.hideLoading();
        }
    }

    /**
     * Clears the selection only when the removed card equals it; the card must be non-null.
     */
    @Override
    public final void removeCard(USPaymentMethodViewModel card) {
        if (card.equals(selectedPaymentMethod)) {
            selectedPaymentMethod = null;
        }
    }

    /**
     * Does the same as finishFlow.
     */
    @Override
    public final void done() {
        finishFlow();
    }

    /**
     * Only the first address is shown, as an alert message.
     */
    @Override
    public final void showAddressDialog(String oldAddress, String address1, String address2) {
        paymentsView.showAlertMessage(oldAddress);
    }

    @Override
    public final CarWashSubscriptionPaymentMethodData getProduct() {
        return getProductSelection();
    }

    @Override
    public final void setPaymentOptions(List<PaymentMethodDto> paymentOptions) {
        setPaymentMethods(paymentOptions);
    }

    /**
     * Passes the order id and station id on as the transaction id and pump id.
     */
    @Override
    public final void showOrderDetails(String orderId, String stationId) {
        showStartFueling(orderId, stationId);
    }

    /**
     * Does the same as onAction.
     */
    @Override
    public final void setOnSelect(ResultSupplier<UnitValue> resultSupplier) {
        onAction(resultSupplier);
    }

    @Override
    public final void selectCard(USPaymentMethodViewModel card) {
        // The profile's choice opens a method's details through it (the other version's choice in PIN mode).
        showPaymentMethodDetails(card);
    }

    /**
     * Stores backEnabled, which gates loadStations and is reported by isSamsungPayAvailable.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        this.backEnabled = enabled;
    }

    @Override
    public final Double getTotal() {
        return transactionAmount;
    }

    @Override
    public final void showCardOptions(USPaymentMethodViewModel paymentOption) {
        showPaymentMethodDetails(paymentOption);
    }

    /**
     * True whenever navigation is off, including before start.
     */
    @Override
    public final boolean isCompleted() {
        return !flowActive;
    }

    /**
     * Continues as at the end of a tutorial.
     */
    @Override
    public final void showNoCards() {
        onTutorialFinished();
    }

    @Override
    public final void showHint(String hint) {
        PaymentNavigator view = getView();
        if (view != null) {
            view.showHint(hint);
        }
    }

    /**
     * Reloads stations, subject to loadStations' own conditions.
     */
    @Override
    public final void loadRewards(String locationId, boolean forceRefresh) {
        loadStations();
    }

    /**
     * Refreshes the view.
     */
    @Override
    public final void showSolidBar() {
        refresh();
    }

    /**
     * Refreshes the view, as showSolidBar does.
     */
    @Override
    public final void refreshConfig() {
        refresh();
    }
}
