package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.stationlocator.model.StationRowType;
import com.telnono.fireblade.presentation.uspayments.USPaymentsFRSavingsBalance;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * Payment screen presenter. Completion needs three things together: flowComplete, dataLoaded and
 * an enrolled view. Only the first notice after each onStart is shown.
 */
public final class PaymentPresenter2 extends BaseRouterFragment<Object> implements ResultCallback16, SheetListener {
    public Integer payOption;
    public TransactionStatus paymentOptions;
    public double totalAmount;
    public PaymentOption airmilesOffer;
    public Double airmilesAmount;
    public PaymentSession session;
    public boolean flowComplete;
    public boolean dataLoaded;
    public boolean isLoyaltyPayment;
    public boolean hasFailed;
    public Double frBalance;
    public FuelRewardsTier fuelRewardsTier;
    public PaymentNotice pendingAction;
    public Double airmilesBalance;
    public final PaymentsView2 view;
    public final CaaMembershipUseCase startEvents;
    public final BackEventsUseCase backEvents;
    public final LoyaltyEventsUseCase loyaltyEvents;
    public final ResultCollector balanceEvents;
    public final OnStartUseCase onStartEvents;
    public final EGiftBalanceCheckUseCase onStopEvents;
    public final AirmilesUseCase airmilesEvents;
    public final ConditionalSetupTask amountEvents;
    public final SubmitUseCase submitEvents;
    public final GooglePayUseCase googlePayEvents;
    public final CardEventsUseCase cardEvents;
    public final StationEventsUseCase stationEvents;
    public final ConfirmUseCase confirmEvents;
    public final CheckoutPaymentMethodsUseCase shellCardEvents;
    public final com.telnono.fireblade.presentation.uspayments.PaymentsView paymentsModel;
    public final LazyValue staticConfig;
    public final LazyValue dynamicConfig;

    public PaymentPresenter2(PaymentsView2 view, CaaMembershipUseCase startEvents, BackEventsUseCase backEvents, LoyaltyEventsUseCase loyaltyEvents, ResultCollector balanceEvents, OnStartUseCase onStartEvents, EGiftBalanceCheckUseCase onStopEvents, AirmilesUseCase airmilesEvents, ConditionalSetupTask amountEvents, SubmitUseCase submitEvents, GooglePayUseCase googlePayEvents, CardEventsUseCase cardEvents, StationEventsUseCase stationEvents, ConfirmUseCase confirmEvents, CheckoutPaymentMethodsUseCase shellCardEvents,
            com.telnono.fireblade.presentation.uspayments.PaymentsView model, MenuActionProvider router, SelectBuilder invoker) {
        super(router, invoker);
        this.view = view;
        this.startEvents = startEvents;
        this.backEvents = backEvents;
        this.loyaltyEvents = loyaltyEvents;
        this.balanceEvents = balanceEvents;
        this.onStartEvents = onStartEvents;
        this.onStopEvents = onStopEvents;
        this.airmilesEvents = airmilesEvents;
        this.amountEvents = amountEvents;
        this.submitEvents = submitEvents;
        this.googlePayEvents = googlePayEvents;
        this.cardEvents = cardEvents;
        this.stationEvents = stationEvents;
        this.confirmEvents = confirmEvents;
        this.shellCardEvents = shellCardEvents;
        paymentsModel = model;
        // SYNCHRONIZED means concurrent first reads of either config build a single value, which
        // later reads then reuse.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        staticConfig = LazyFactory.lazy(mode, new StaticConfigLazyInit(this, 4));
        dynamicConfig = LazyFactory.lazy(mode, new DynamicConfigLazyInit(this, 3));
    }

    /**
     * Runs only for enrolled users. Without a selected method nothing is built, and the model is
     * told the method is missing.
     */
    public static final void startTransaction(PaymentPresenter2 presenter) {
        PaymentsView2 view = presenter.view;
        if (view.isEnrolled()) {
            com.telnono.fireblade.presentation.uspayments.PaymentsView model = presenter.paymentsModel;
            USPaymentMethodViewModel method = model.getPaymentMethod();
            UnitValue result;
            if (method != null) {
                USPaymentsMode mode = model.getPaymentsMode();
                USPaymentsMode outdoorMode = USPaymentsMode.PAYMENTS_OUTDOOR_FLOW;
                PaymentMethodLabelFormatter formatter = PaymentMethodLabelFormatter.INSTANCE;
                USPaymentMethodEnum methodEnum = method.paymentMethodEnum;
                String cardImageUrl = method.cardImageUrl;
                UsPaymentTransactionValues values;
                // Only the outdoor flow carries pump, amount and car wash data. Other modes pass
                // nulls and no car wash.
                if (mode == outdoorMode) {
                    String pumpNumber = String.valueOf(model.getPumpNumber());
                    // A selected amount of 0 means none was chosen, so the default amount text is
                    // shown instead of a currency value.
                    String amount = model.getSelectedAmount() == 0 ? presenter.view.getDefaultAmountText()
                            : CurrencyFormatter.formatCurrencyString(String.valueOf(model.getSelectedAmount()));
                    int iconRes = formatter.getIconRes(methodEnum);
                    String imageUrl = cardImageUrl == null ? "" : cardImageUrl;
                    boolean carWashEnabled = presenter.getStaticConfig().isCarWashEnabled();
                    boolean hasCarWash = false;
                    // Car wash is offered only when config enables it and the product list is
                    // non-null and non-empty.
                    if (carWashEnabled) {
                        Collection collection = model.getCarWashProducts();
                        if (collection != null ? !collection.isEmpty() : false) {
                            hasCarWash = true;
                        }
                    }
                    USPaymentsCarWashViewModel carWash = model.getCarWash();
                    String displayText = method.displayText;
                    values = new UsPaymentTransactionValues(pumpNumber, amount, methodEnum, iconRes, imageUrl, displayText, hasCarWash, carWash);
                } else {
                    int iconRes = formatter.getIconRes(methodEnum);
                    String imageUrl = cardImageUrl == null ? "" : cardImageUrl;
                    String displayText = method.displayText;
                    values = new UsPaymentTransactionValues(null, null, methodEnum, iconRes, imageUrl, displayText, false, null);
                }
                view.setTransactionValues(values);
                // flowComplete must be set before finishIfReady, so completion can happen now if
                // data has already loaded.
                presenter.flowComplete = true;
                presenter.finishIfReady();
                view.trackPaymentMethod(methodEnum.getId());
                view.trackAmount(String.valueOf(model.getSelectedAmount()));
                // For eGift methods the values are shown at once, and the balance check is queued
                // after. A missing payment source id is sent as an empty string.
                if (method.isEGift()) {
                    view.showEGiftBalance(values);
                    String sourceId = method.userPaymentSourceId;
                    String id = sourceId == null ? "" : sourceId;
                    GetBalanceParams params = new GetBalanceParams(id);
                    ParameterizedUseCase useCase = presenter.shellCardEvents;
                    // Params go on the use case before it is queued, so the callback gets the
                    // balance for this method.
                    useCase.params = params;
                    BalanceCheckCallback callback = new BalanceCheckCallback(method, presenter, values);
                    presenter.invoker.addSelectClause(useCase, callback);
                }
                result = UnitValue.INSTANCE;
            } else {
                result = null;
            }
            // result is null only when no payment method was selected.
            if (result == null) {
                model.onPaymentMethodMissing(true);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        view.onPresenterDestroyed();
    }

    /**
     * Clears the back handler so back presses stop reaching this presenter. onViewReady installs
     * it again.
     */
    @Override
    public final void onStop() {
        paymentsModel.setBackHandler(null);
    }

    /**
     * Resets the loyalty flag, the pending notice and flowComplete before anything else. Otherwise
     * a notice from an earlier start would block the new one.
     */
    @Override
    public final void onStart() {
        isLoyaltyPayment = false;
        ConfigLoyaltyScheme scheme = null;
        pendingAction = null;
        PaymentsView2 view = this.view;
        view.resetView();
        if (getStaticConfig().isUSA()) {
            updateStations(false);
        }
        com.telnono.fireblade.presentation.uspayments.PaymentsView model = paymentsModel;
        USPaymentMethodViewModel method = model.getPaymentMethod();
        if (method != null) {
            // Prepaid and restricted methods count as loyalty payments. That hides amount
            // selection and skips the card-on-file notice later. BIM only shows its notice.
            if (method.isPrepaid) {
                isLoyaltyPayment = true;
                setPendingAction(PaymentNotice.PrepaidNotice.INSTANCE);
            } else {
                USPaymentMethodEnum bim = USPaymentMethodEnum.BIM;
                if (method.paymentMethodEnum == bim) {
                    setPendingAction(PaymentNotice.BimNotice.INSTANCE);
                } else if (method.isRestricted) {
                    isLoyaltyPayment = true;
                    setPendingAction(PaymentNotice.RestrictedNotice.INSTANCE);
                }
            }
        }
        flowComplete = false;
        view.showInitialState();
        OnStartResultHandler startHandler = new OnStartResultHandler(this, 5);
        SelectBuilder invoker = this.invoker;
        invoker.addSelectClause(onStartEvents, startHandler);
        // Airmiles flows wait for the airmiles result before data counts as loaded. Other flows
        // are marked loaded at once, but cannot complete yet because flowComplete is still false.
        if (isAirmilesFlow()) {
            AirmilesResultHandler airmilesHandler = new AirmilesResultHandler(this);
            ScopedResultCallback airmilesCallback = new ScopedResultCallback(2, this, airmilesHandler);
            invoker.addSelectClause(airmilesEvents, airmilesCallback);
        } else {
            dataLoaded = true;
            finishIfReady();
        }
        // Only stations offering a CAA discount need the membership check.
        caaCheck: {
            if (isAirmilesFlow()) {
                Station fuelStation = model.getStation();
                List<Amenity> fuelAmenities;
                // Any one of the fuel, in-store or car wash CAA amenities is enough. With no
                // station the check is skipped.
                if (fuelStation == null || (fuelAmenities = fuelStation.amenities) == null || !fuelAmenities.contains(Amenity.CAA_FUEL_DISCOUNT)) {
                    Station storeStation = model.getStation();
                    List<Amenity> storeAmenities;
                    if (storeStation == null || (storeAmenities = storeStation.amenities) == null || !storeAmenities.contains(Amenity.CAA_IN_STORE_DISCOUNT)) {
                        Station carWashStation = model.getStation();
                        if (carWashStation == null) {
                            break caaCheck;
                        }
                        List<Amenity> carWashAmenities = carWashStation.amenities;
                        if (carWashAmenities == null || !carWashAmenities.contains(Amenity.CAA_CAR_WASH_DISCOUNT)) {
                            break caaCheck;
                        }
                    }
                }
                CaaResultHandler caaHandler = new CaaResultHandler(this, 1);
                ResultCallbackWrapper caaCallback = new ResultCallbackWrapper(caaHandler, 3);
                invoker.addSelectClause(startEvents, caaCallback);
            }
        }
        if (model.getPaymentsMode() == USPaymentsMode.PAYMENTS_OUTDOOR_FLOW && getStaticConfig().isCanada()) {
            Station station = model.getStation();
            if (station != null) {
                List<Amenity> amenities = station.amenities;
                if (amenities != null && amenities.contains(Amenity.EXCLUSIVE_PROGRAM_FUEL)) {
                    view.showExclusiveProgram(PaymentTexts.INSTANCE.exclusiveProgramText());
                }
            }
        }
        if (!model.hasAmountOptions()) {
            view.hideAmountSelection();
            view.hideExtras();
        }
        // Without loyalty config the scheme compares as null, so it never matches Fuel Rewards.
        Loyalty loyalty = getStaticConfig().getLoyalty();
        if ((loyalty != null ? loyalty.getScheme() : scheme) == ConfigLoyaltyScheme.FUEL_REWARDS) {
            // Set after the earlier dataLoaded = true, so Fuel Rewards flows keep waiting until
            // the loyalty result arrives.
            dataLoaded = false;
            LoyaltyResultHandler loyaltyHandler = new LoyaltyResultHandler(this, 1);
            invoker.addSelectClause(loyaltyEvents, loyaltyHandler);
        }
    }

    /**
     * The method error is shown once and then cleared in the model, so the next onViewReady does
     * not repeat it.
     */
    @Override
    public final void onViewReady() {
        com.telnono.fireblade.presentation.uspayments.PaymentsView model = paymentsModel;
        if (model.hasPaymentMethodError()) {
            setPendingAction(PaymentNotice.PaymentMethodErrorNotice.INSTANCE);
            view.showPaymentMethodError();
            model.setPaymentMethodError(false);
        }
        model.setBackHandler(new BackPressedRef(0, this, PaymentPresenter2.class, "onBackButtonPressed", "onBackButtonPressed()V", 0));
    }

    @Override
    public final void onSheetClosed() {}

    /**
     * The callback runs only when both the offer and the balance are non-null.
     */
    @Override
    public final void subscribeAirmiles() {
        view.showAirmilesSheet();
        final class AirmilesCallback extends ArityLambda implements PairCallback {
            public AirmilesCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                PaymentOption offer = (PaymentOption) first;
                double balanceValue = ((Number) second).doubleValue();
                // Stored on the offer so loadAirmilesUi starts from this value next time.
                offer.selectedMiles = balanceValue;
                // Example: a milesRate of 0.1 with 950 miles gives an amount of 95.0.
                double amount = offer.milesRate * balanceValue;
                PaymentPresenter2.this.updateAirmiles(amount, balanceValue);
                return UnitValue.INSTANCE;
            }
        }
        BooleanCombiner.ifBothNotNull(airmilesOffer, airmilesBalance, new AirmilesCallback());
    }

    /**
     * Runs only when dynamic loyalty config has frSavingsEnabled set to true. A null flag counts
     * as off.
     */
    public final void observeFrBalance(double amount) {
        com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Loyalty loyalty = ((DynamicConfigurationContract) dynamicConfig.getValue())
                .getLoyalty();
        if (loyalty != null) {
            Boolean frSavingsEnabled = loyalty.getFrSavingsEnabled();
            if (frSavingsEnabled != null && frSavingsEnabled) {
                final class ProfileCallback extends ArityLambda implements ValueCallback3 {
                    public ProfileCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        Result profile = (Result) value;
                        if (profile instanceof Success) {
                            // The tier comes from the first member attribute, and is null when
                            // there is none.
                            FuelRewardsMemberAttributes attributes = CollectionJoiner.firstOrNull(((FuelRewardsProfile) ((Success) profile).data).memberAttributes);
                            FuelRewardsTier tier = attributes != null ? attributes.status : null;
                            PaymentPresenter2 presenter = PaymentPresenter2.this;
                            presenter.fuelRewardsTier = tier;
                            Double balance = presenter.frBalance;
                            // Savings are shown only when frBalance is known and the amount
                            // exceeds it. Example: amount 40 with balance 25 shows them; amount 20
                            // does not.
                            if (balance != null) {
                                double balanceValue = balance;
                                if (amount > balanceValue) {
                                    USPaymentsFRSavingsBalance savingsBalance = presenter.paymentsModel.getSavingsBalance();
                                    PaymentsView2 view = presenter.view;
                                    // A missing savings balance shows its own message in addition
                                    // to the savings view.
                                    if (savingsBalance == null) {
                                        view.showSavingsBalanceMissing();
                                    }
                                    view.showFuelRewardsSavings();
                                }
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                }
                ProfileCallback callback = new ProfileCallback();
                invoker.addSelectClause(balanceEvents, callback);
            }
        }
    }

    /**
     * The card-on-file notice needs a card-on-file method, a non-blank message after trimming, no
     * loyalty payment and no earlier failure.
     */
    public final void checkCardOnFile() {
        USPaymentMethodViewModel method = paymentsModel.getPaymentMethod();
        if (method != null && !isLoyaltyPayment && !hasFailed) {
            USPaymentMethodEnum cardOnFile = USPaymentMethodEnum.CARD_ON_FILE;
            if (method.paymentMethodEnum == cardOnFile) {
                PaymentTexts texts = PaymentTexts.INSTANCE;
                if (StringExtensions.trim(((StringResolver) ((Object) texts instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) texts).getScope() : KoinContextHolder.INSTANCE.get().koin.rootScope)
                        .get(null, ClassLookup.INSTANCE.kotlinClassOf(StringResolver.class), null))
                        .getString(com.shell.sitibv.motorist.america.R.string.payments_method_cof_availability_message))
                        .toString().length() > 0) {
                    setPendingAction(((PaymentNotice.CofAvailabilityNotice) null).INSTANCE);
                }
            }
        }
        // Loyalty payments always hide amount selection, whatever the method.
        if (isLoyaltyPayment) {
            view.hideAmountSelection();
        }
    }

    /**
     * A null method does nothing. A PIN-protected method waits for confirmation; otherwise loading
     * is shown and the payment is submitted with defaults.
     */
    public final void retryTransaction(USPaymentMethodViewModel method) {
        if (method != null) {
            if (method.pinRequired) {
                ResultHandler11 pinHandler = new ResultHandler11(this, 2);
                invoker.addSelectClause(confirmEvents, pinHandler);
            } else {
                completeFlow();
                com.telnono.fireblade.presentation.uspayments.PaymentsView.DEFAULTS.submitPayment(paymentsModel, null, null, null, false, null, 31);
            }
        }
    }

    /**
     * Canada with several stations and car wash products shows a selectable row. Otherwise a
     * summary is shown for several stations, or for exactly one in the USA. Example: a single
     * station in Canada shows nothing.
     */
    public final void updateStations(boolean withCarWash) {
        com.telnono.fireblade.presentation.uspayments.PaymentsView model = paymentsModel;
        List<Station> stations = model.getStations();
        if (stations != null) {
            Collection carWashProducts;
            if (getStaticConfig().isCanada() && stations.size() > 1 && withCarWash && (carWashProducts = model.getCarWashProducts()) != null && !carWashProducts.isEmpty()) {
                showStation(true);
            } else if (stations.size() > 1 || stations.size() == 1 && getStaticConfig().isUSA()) {
                showStation(false);
            }
            // The switcher appears only when there is more than one station to switch between.
            if (stations.size() > 1) {
                view.showStationSwitcher();
            }
        }
    }

    /**
     * A null custom amount is shown as empty text. Either way, data counts as loaded.
     */
    public final void onAmountChanged() {
        Number amount = paymentsModel.getCustomAmount();
        String formatted;
        if (amount != null) {
            double doubleValue = amount.doubleValue();
            formatted = CurrencyFormatter.INSTANCE.formatAmount(doubleValue);
        } else {
            formatted = null;
        }
        String text = formatted == null ? "" : formatted;
        dataLoaded = true;
        finishIfReady();
        PaymentsView2 view = this.view;
        view.showCustomAmount();
        view.setCustomAmount(text);
    }

    public final StaticConfigurationContract getStaticConfig() {
        return (StaticConfigurationContract) staticConfig.getValue();
    }

    /**
     * Needs exactly one matching method. Zero or several matches skip limit handling, complete the
     * flow and run the card-on-file check.
     */
    public final void selectPayOption(TransactionStatus status, int threshold) {
        paymentOptions = status;
        Iterable methods = status.methods;
        ArrayList matching = new ArrayList<>();
        Iterator iterator = methods.iterator();
        com.telnono.fireblade.presentation.uspayments.PaymentsView model;
        Object result;
        while (true) {
            boolean hasNext = iterator.hasNext();
            model = paymentsModel;
            // result is reset on each pass, so a missing selected method compares as null below.
            result = null;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            PaymentMethodDto dto = (PaymentMethodDto) element;
            PaymentCardDto card = dto.card;
            // Keep the methods matching the selected payment source or, without a card, its method type.
            matches: {
                if (card != null) {
                    USPaymentMethodViewModel selected = model.getPaymentMethod();
                    String sourceId = selected != null ? selected.userPaymentSourceId : null;
                    if (Preconditions3.areEqual(card.paymentSourceId, sourceId)) {
                        break matches;
                    }
                }
                // A card that belongs to another payment source is skipped. It never falls back to
                // matching by method type.
                if (dto.card != null) {
                    continue;
                }
                USPaymentMethodViewModel selected = model.getPaymentMethod();
                if (selected != null) {
                    result = selected.paymentMethodEnum;
                }
                // Entries without a card match on method type. With no selected method, only
                // entries whose type is null match.
                if (result != dto.paymentMethodEnum) {
                    continue;
                }
            }
            matching.add(element);
        }
        if (matching.size() == 1) {
            Integer limit = ((PaymentMethodDto) matching.get(0)).limit;
            payOption = limit;
            // A null limit leaves result null, so the method is marked failed below, the same as a
            // limit of 0.
            if (limit != null) {
                int limitValue = limit.intValue();
                if (limitValue == 0) {
                    markFailed();
                } else if (limitValue >= threshold && threshold != 0) {
                    model.setSelectedAmount(threshold);
                    BigDecimal decimal = BigDecimal.valueOf(threshold);
                    USPaymentsCarWashViewModel carWash = model.getCarWash();
                    // The car wash price goes through its string form into BigDecimal, so the sum
                    // avoids binary rounding. Example: 50 + 7.99 gives 57.99.
                    BigDecimal total = decimal.add(carWash != null ? new BigDecimal(String.valueOf(carWash.price))
                            : new BigDecimal(0));
                    totalAmount = total.doubleValue();
                } else {
                    Payments payments = ((DynamicConfigurationContract) dynamicConfig.getValue()).getPayments();
                    if (payments != null) {
                        Iterable payOptions = payments.getPayOptions();
                        ArrayList allowed = new ArrayList<>();
                        // Keeps the non-zero options at or under the limit, and the largest one is
                        // selected. Example: options 20, 50, 100 with limit 75 select 50.
                        for (Object option : payOptions) {
                            int optionValue = ((Number) option).intValue();
                            if (optionValue <= limitValue && optionValue != 0) {
                                allowed.add(option);
                            }
                        }
                        List sorted = CollectionHelpers.sorted(allowed);
                        if (!sorted.isEmpty()) {
                            model.setSelectedAmount(((Number) sorted.get(sorted.size() - 1)).intValue());
                            BigDecimal decimal = BigDecimal.valueOf(((Number) sorted.get(sorted.size() - 1)).intValue());
                            USPaymentsCarWashViewModel carWash = model.getCarWash();
                            BigDecimal total = decimal.add(carWash != null ? new BigDecimal(String.valueOf(carWash.price))
                                    : new BigDecimal(0));
                            totalAmount = total.doubleValue();
                            int selectedAmount = model.getSelectedAmount();
                            PaymentsView2 view = this.view;
                            view.setAmountText(selectedAmount == 0 ? view.getDefaultAmountText() : CurrencyFormatter.formatCurrencyString(String.valueOf(model.getSelectedAmount())));
                        } else {
                            markFailed();
                        }
                        result = UnitValue.INSTANCE;
                    }
                    // Missing payments config also marks the method failed.
                    if (result == null) {
                        markFailed();
                    }
                }
                result = UnitValue.INSTANCE;
            }
            if (result == null) {
                markFailed();
            }
        } else {
            flowComplete = true;
            checkCardOnFile();
            finishIfReady();
        }
    }

    @Override
    public final void onSheetOpened() {}

    @Override
    public final void onTabSelected(int position) {}

    /**
     * Without all three conditions, loading is hidden on both the view and the model.
     */
    public final void finishIfReady() {
        boolean complete = flowComplete;
        PaymentsView2 view = this.view;
        if (complete && dataLoaded && view.isEnrolled()) {
            completeFlow();
        } else {
            view.hideLoading();
            paymentsModel.hideLoading();
        }
    }

    /**
     * Only switches loading on in both the view and the shared model.
     */
    public final void completeFlow() {
        view.showLoading();
        paymentsModel.showLoading();
    }

    /**
     * True only in the outdoor flow with the AIRMILES scheme. Missing loyalty config gives false.
     */
    public final boolean isAirmilesFlow() {
        if (paymentsModel.getPaymentsMode() == USPaymentsMode.PAYMENTS_OUTDOOR_FLOW) {
            Loyalty loyalty = getStaticConfig().getLoyalty();
            if ((loyalty != null ? loyalty.getScheme() : null) == ConfigLoyaltyScheme.AIRMILES) {
                return true;
            }
        }
        return false;
    }

    public final void loadAirmilesUi() {
        PaymentOption offer = airmilesOffer;
        if (offer != null) {
            PaymentsView2 view = this.view;
            view.showAirmiles();
            view.setAirmilesAmountDue(PaymentTexts.INSTANCE.formatAmountDue(offer));
            Double selected = offer.selectedMiles;
            // Miles the user already picked win over the available miles as the starting balance.
            airmilesBalance = selected == null ? Double.valueOf(offer.availableMiles) : selected;
        }
    }

    public final void processPaymentMethod() {
        Double amount = airmilesAmount;
        PaymentsView2 view = this.view;
        if (amount != null) {
            view.setAirmilesRedeemed(String.valueOf(amount));
        }
        view.hideAirmilesSheet();
        Double redeemed = airmilesAmount;
        com.telnono.fireblade.presentation.uspayments.PaymentsView model = paymentsModel;
        model.setAirmilesAmount(redeemed);
        USPaymentMethodViewModel method = model.getPaymentMethod();
        if (method != null) {
            // Branches on the enum's declaration order. Reordering USPaymentMethodEnum constants
            // changes which branch each method takes.
            int ordinal = method.paymentMethodEnum.ordinal();
            SelectBuilder invoker = this.invoker;
            switch (ordinal) {
                case 2:
                    {
                        String amountText = String.valueOf(model.getSelectedAmount());
                        USPayments usPayments = getStaticConfig().getUsPayments();
                        CurrencyData currencyData;
                        String currencyCode;
                        if (usPayments != null && (currencyData = usPayments.getCurrencyData()) != null) {
                            currencyCode = currencyData.getCurrencyCode();
                        } else {
                            currencyCode = null;
                        }
                        // A missing currency config sends an empty currency code.
                        String code = currencyCode == null ? "" : currencyCode;
                        GooglePayTransactionData2 data = new GooglePayTransactionData2(amountText, code);
                        ParameterizedUseCase useCase = this.googlePayEvents;
                        useCase.params = data;
                        invoker.addSelectClause(useCase, new GooglePayTransactionFunction(1, this, PaymentPresenter2.class, "handleGooglePayTransactionData",
                                "handleGooglePayTransactionData(Lcom/telnono/fireblade/domain/executor/Result;)V", 0, 0));
                        break;
                    }
                case 7:
                    model.startExternalPayment(String.valueOf(model.getSelectedAmount()));
                    break;
                case 3:
                    {
                        view.hideLoading();
                        model.hideLoading();
                        ResultHandler4 handler = new ResultHandler4(this, method);
                        invoker.addSelectClause(cardEvents, handler);
                        break;
                    }
                // Every other method hides loading first, then goes through retryTransaction.
                default:
                    view.hideLoading();
                    model.hideLoading();
                    retryTransaction(method);
                    break;
            }
        }
    }

    public final void onReset() {
        dataLoaded = true;
        finishIfReady();
        PaymentsView2 view = this.view;
        view.clearAirmiles();
        view.clearDiscounts();
        view.clearLoyalty();
        view.clearOffers();
    }

    /**
     * hasFailed also stops the card-on-file notice in checkCardOnFile.
     */
    public final void markFailed() {
        hasFailed = true;
        setPendingAction(PaymentNotice.WalletLimitZeroNotice.INSTANCE);
        view.hideAmountSelection();
    }

    /**
     * First notice wins. Later calls are dropped until onStart clears pendingAction.
     */
    public final void setPendingAction(PaymentNotice notice) {
        if (pendingAction == null) {
            pendingAction = notice;
            view.showNotice(notice);
        }
    }

    /**
     * Only the balance is kept here; the amount argument is not stored.
     */
    @Override
    public final void onAirmilesBalanceChanged(double balance, double amount) {
        airmilesBalance = balance;
    }

    public final void showStation(boolean withCarWash) {
        Station station = paymentsModel.getStation();
        // Nothing is shown without a current station. The address uses the configured address
        // format.
        if (station != null) {
            String addressFormat = getStaticConfig().getGeneralSettings().getAddressFormat();
            String address = Station.Companion.formatAddress(addressFormat, station.address);
            StationRowType type = StationRowType.ITEM_SHELL_CARD_ACTION;
            double latitude = station.latitude;
            double longitude = station.longitude;
            LatLng position = new LatLng(latitude, longitude);
            String id = station.id;
            String name = station.name;
            StationRowItem item = new StationRowItem(id, address, name, type, null, position, null, null, null, 448);
            PaymentsView2 view = this.view;
            if (withCarWash) {
                view.showStationSelection(item);
            } else {
                view.showStationSummary(item);
            }
        }
    }

    @Override
    public final void onOfferSelected(SelectedOffer selection) {
        String code = selection.code;
        com.telnono.fireblade.presentation.uspayments.PaymentsView.DEFAULTS.submitPayment(paymentsModel, selection.offer, null, null, false, code, 6);
    }

    public final void updateAirmiles(double amount, double miles) {
        // Zero miles clears the redeemed amount, so processPaymentMethod passes null to the model.
        if (miles == 0.0) {
            airmilesAmount = null;
        } else {
            airmilesAmount = miles;
        }
        // %.0f rounds half up to whole units. Example: 95.5 becomes "96".
        String price = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
        String formattedMiles = CurrencyFormatter.formatCurrencyString(String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(miles)}, 1)));
        view.setAirmilesValues(price, formattedMiles);
    }

    @Override
    public final void onCancelClicked() {}

    @Override
    public final void onConfirmClicked() {}
}
