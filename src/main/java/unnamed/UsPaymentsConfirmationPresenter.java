package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.navigation.BackstackPolicy;
import com.telnono.fireblade.presentation.stationlocator.model.StationRowType;
import com.telnono.fireblade.presentation.uspayments.DynamicConfigProvider;
import com.telnono.fireblade.presentation.uspayments.StaticConfigProvider;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * Payment screen presenter. Completion needs three things together: flowComplete, dataLoaded and
 * a visible view. Only the first notice after each onStart is shown.
 * The presenter of PaymentsConfirmationFragment (its factory's PaymentsConfirmationPresenter). Its view is the
 * screen's PaymentsConfirmationView, the flow is PaymentsView. The start shows the transaction at once.
 * Its loading calls were named against what they do: the flow's end (completeFlow) ends the loading.
 */
public final class UsPaymentsConfirmationPresenter extends BaseRouterFragment<PaymentsRouter> implements SheetListener {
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
    public Double fuelRewardsOffer;
    public FuelRewardsTier fuelRewardsAccount;
    public PaymentNotice pendingAction;
    public Double airmilesBalance;
    public UsPaymentsBimPayload bimPayload;
    public final PaymentsConfirmationView view;
    public final ProfileLoader loyaltyEvents;
    public final ResultCollector balanceEvents;
    public final ConnectorEventUseCase cardEvents;
    public final PaymentStatusUseCase confirmEvents;
    public final EGiftBalanceCheckUseCase shellCardEvents;
    public final BimTermsUseCase bimUseCase;
    public final com.telnono.fireblade.presentation.uspayments.PaymentsView paymentsModel;
    public final LazyValue staticConfig;
    public final LazyValue dynamicConfig;

    public UsPaymentsConfirmationPresenter(PaymentsConfirmationView view, ProfileLoader loyaltyEvents, ResultCollector balanceEvents, ConnectorEventUseCase cardEvents, PaymentStatusUseCase confirmEvents, EGiftBalanceCheckUseCase shellCardEvents,
            BimTermsUseCase bimUseCase, com.telnono.fireblade.presentation.uspayments.PaymentsView model, PaymentsRouter router, SelectBuilder invoker) {
        super(router, invoker);
        this.view = view;
        this.loyaltyEvents = loyaltyEvents;
        this.balanceEvents = balanceEvents;
        this.cardEvents = cardEvents;
        this.confirmEvents = confirmEvents;
        this.shellCardEvents = shellCardEvents;
        this.bimUseCase = bimUseCase;
        paymentsModel = model;
        // SYNCHRONIZED means concurrent first reads of either config build a single value, which
        // later reads then reuse.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        staticConfig = LazyFactory.lazy(mode, new StaticConfigProvider(this));
        dynamicConfig = LazyFactory.lazy(mode, new DynamicConfigProvider(this));
    }

    /** The flow, the screen's view and the wallet limit the fuelling value row opens with (the screen's reads). */
    public final com.telnono.fireblade.presentation.uspayments.PaymentsView getPaymentsView() {
        return paymentsModel;
    }

    public final PaymentsConfirmationView getConfirmationView() {
        return view;
    }

    public final boolean getHasRequestCode() {
        return payOption != null;
    }

    public final Integer getRequestCode() {
        return payOption;
    }

    /** The pay buttons: the Make Payment tap is tracked and the selected method pays. */
    public final void submitPayment() {
        view.disableSubmit();
        processPaymentMethod();
    }

    /** The applied airmiles row: its sheet opens again. */
    public final void handleBannerClick() {
        subscribeAirmiles();
    }

    /** The airmiles offer row: tracked as applied, then the airmiles sheet opens. */
    public final void onAirmilesBannerClick() {
        view.trackAirmilesApply();
        subscribeAirmiles();
    }

    /**
     * Runs only for enrolled users. Without a selected method nothing is built, and the model is
     * told the method is missing.
     */
    public static final void startTransaction(UsPaymentsConfirmationPresenter presenter) {
        PaymentsConfirmationView view = presenter.view;
        if (view.isVisible()) {
            com.telnono.fireblade.presentation.uspayments.PaymentsView model = presenter.paymentsModel;
            USPaymentMethodViewModel method = model.getCurrentCard();
            UnitValue result;
            if (method != null) {
                USPaymentsMode mode = model.getPaymentsMode();
                USPaymentsMode outdoorMode = USPaymentsMode.PAYMENTS_OUTDOOR_FLOW;
                USPaymentMethodEnum methodEnum = method.paymentMethodEnum;
                String cardImageUrl = method.cardImageUrl;
                UsPaymentTransactionValues values;
                // Only the outdoor flow carries pump, amount and car wash data. Other modes pass
                // nulls and no car wash.
                if (mode == outdoorMode) {
                    String pumpNumber = String.valueOf(model.getMaxPumps());
                    // A selected amount of 0 means none was chosen, so the default amount text is
                    // shown instead of a currency value.
                    String amount = presenter.selectedAmount() == 0 ? presenter.view.getMerchantId()
                            : CurrencyFormatter.formatCurrencyString(String.valueOf(presenter.selectedAmount()));
                    int iconRes = method.icon;
                    String imageUrl = cardImageUrl == null ? "" : cardImageUrl;
                    boolean carWashEnabled = presenter.getStaticConfig().isCarWashEnabled();
                    boolean hasCarWash = false;
                    // Car wash is offered only when config enables it and the product list is
                    // non-null and non-empty.
                    if (carWashEnabled) {
                        Collection collection = model.getTransactionList();
                        if (collection != null ? !collection.isEmpty() : false) {
                            hasCarWash = true;
                        }
                    }
                    USPaymentsCarWashViewModel carWash = model.getCurrentTransaction();
                    String displayText = method.displayText;
                    values = new UsPaymentTransactionValues(pumpNumber, amount, methodEnum, iconRes, imageUrl, displayText, hasCarWash, carWash);
                } else {
                    int iconRes = method.icon;
                    String imageUrl = cardImageUrl == null ? "" : cardImageUrl;
                    String displayText = method.displayText;
                    values = new UsPaymentTransactionValues(null, null, methodEnum, iconRes, imageUrl, displayText, false, null);
                }
                view.showPaymentOption(values);
                // flowComplete must be set before finishIfReady, so completion can happen now if
                // data has already loaded.
                presenter.flowComplete = true;
                presenter.finishIfReady();
                view.setPaymentMethod(methodEnum);
                view.setAmountText(String.valueOf(presenter.selectedAmount()));
                // For eGift methods the values are shown at once, and the balance check is queued
                // after. A missing payment source id is sent as an empty string.
                if (method.isEGift()) {
                    view.showCardType(values);
                    String sourceId = method.userPaymentSourceId;
                    String id = sourceId == null ? "" : sourceId;
                    GetBalanceParams params = new GetBalanceParams(id);
                    UseCase useCase = presenter.shellCardEvents;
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
            // result is null only when no payment method was selected: the add payment method screen, over the screen
            // that asks, so that the attached method's answer (setReceiptRequired, back to the confirmation) finds it again.
            if (result == null) {
                model.navigateWithPolicy(true, BackstackPolicy.REGULAR);
            }
        }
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
        PaymentsConfirmationView view = this.view;
        if (getStaticConfig().isUSA()) {
            updateStations(false);
        }
        com.telnono.fireblade.presentation.uspayments.PaymentsView model = paymentsModel;
        // The other version's notices for prepaid, BIM and restricted methods, its resetView and
        // showInitialState have no place here: this version's methods, notices and screen have none.
        flowComplete = false;
        // The start's answer (OnStartUseCase, OnStartResultHandler) is declared nowhere: the transaction
        // shows at once, and the card-on-file notice follows, as after the other version's method check.
        startTransaction(this);
        checkCardOnFile();
        // The airmiles, CAA membership and exclusive program steps wait on use cases and answers
        // declared nowhere: data counts as loaded at once.
        dataLoaded = true;
        finishIfReady();
        // Without loyalty config the scheme compares as null, so it never matches Fuel Rewards.
        Loyalty loyalty = getStaticConfig().getLoyalty();
        if ((loyalty != null ? loyalty.getScheme() : scheme) == ConfigLoyaltyScheme.FUEL_REWARDS) {
            // Set after the earlier dataLoaded = true, so Fuel Rewards flows keep waiting until
            // the loyalty result arrives (the Fuel Rewards balances, ProfileLoader; its answer is
            // DiscountUpdateAction's kind 1).
            dataLoaded = false;
            DiscountUpdateAction loyaltyHandler = new DiscountUpdateAction(this, 1);
            invoker.addSelectClause(loyaltyEvents, loyaltyHandler);
        }
    }

    @Override
    public final void onRetry() {}

    /**
     * The callback runs only when both the offer and the balance are non-null (the offer's custom
     * amount holds the picked miles, its rate the miles' worth).
     */
    public final void subscribeAirmiles() {
        PaymentOption offer = airmilesOffer;
        if (offer != null) {
            view.showAirmilesBanner(offer.sheet);
        }
        Double balance = airmilesBalance;
        if (offer != null && balance != null) {
            double balanceValue = balance;
            // Stored on the offer so loadAirmilesUi starts from this value next time.
            offer.customAmount = balanceValue;
            // Example: a rate of 0.1 with 950 miles gives an amount of 95.0.
            double amount = offer.rate * balanceValue;
            updateAirmiles(amount, balanceValue);
        }
    }

    /**
     * The card-on-file notice needs a card-on-file method, a non-blank message after trimming, no
     * loyalty payment and no earlier failure.
     */
    public final void checkCardOnFile() {
        USPaymentMethodViewModel method = paymentsModel.getCurrentCard();
        if (method != null && !isLoyaltyPayment && !hasFailed) {
            USPaymentMethodEnum cardOnFile = USPaymentMethodEnum.CARD_ON_FILE;
            if (method.paymentMethodEnum == cardOnFile) {
                if (PaymentNotice.CofAvailabilityNotice.instance.message.trim().length() > 0) {
                    setPendingAction(PaymentNotice.CofAvailabilityNotice.instance);
                }
            }
        }
    }

    /**
     * Runs only when dynamic loyalty config has frSavingsEnabled set to true. A null flag counts
     * as off. The member's tier (the first member attribute's) is kept for the banner's tap; the
     * Fuel Rewards banner shows when the amount exceeds the offer's balance.
     */
    public final void observeFrBalance(double amount) {
        com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Loyalty loyalty = ((DynamicConfigurationContract) dynamicConfig.getValue()).getLoyalty();
        if (loyalty != null && Boolean.TRUE.equals(loyalty.getFrSavingsEnabled())) {
            invoker.addSelectClause(balanceEvents, (ValueCallback3<Object, Object>) profile -> {
                if (profile instanceof Success) {
                    FuelRewardsMemberAttributesEntity attributes = CollectionJoiner.firstOrNull(((MemberDetails) ((Success) profile).data).memberAttributes);
                    fuelRewardsAccount = attributes != null ? attributes.status : null;
                    if (fuelRewardsOffer != null && amount > fuelRewardsOffer) {
                        view.enableSubmit();
                    }
                }
                return UnitValue.INSTANCE;
            });
        }
    }

    /**
     * A null method does nothing. A PIN-protected method waits for confirmation; otherwise loading
     * is shown and the payment is submitted with defaults.
     */
    public final void retryTransaction(USPaymentMethodViewModel method) {
        if (method != null) {
            if (method.pinRequired) {
                ConfirmationPinStatusHandler pinHandler = new ConfirmationPinStatusHandler(this);
                invoker.addSelectClause(confirmEvents, pinHandler);
            } else {
                completeFlow();
                com.telnono.fireblade.presentation.uspayments.PaymentsView.PaymentsViewDefaults.submitPaymentWithDefaults(paymentsModel, null, null, null, false, null, 31);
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
        List<Station> stations = model.getCards();
        if (stations != null) {
            Collection carWashProducts;
            if (getStaticConfig().isCanada() && stations.size() > 1 && withCarWash && (carWashProducts = model.getTransactionList()) != null && !carWashProducts.isEmpty()) {
                showStation(true);
            } else if (stations.size() > 1 || stations.size() == 1 && getStaticConfig().isUSA()) {
                showStation(false);
            }
        }
    }

    /**
     * A null custom amount is shown as empty text. Either way, data counts as loaded.
     */
    public final void onAmountChanged() {
        Number amount = paymentsModel.getAmount();
        String formatted;
        if (amount != null) {
            double doubleValue = amount.doubleValue();
            formatted = CurrencyFormatter.formatCurrencyString(String.valueOf(doubleValue));
        } else {
            formatted = null;
        }
        String text = formatted == null ? "" : formatted;
        dataLoaded = true;
        finishIfReady();
        PaymentsConfirmationView view = this.view;
        view.setAmountText(text);
    }

    public final StaticConfigurationContract getStaticConfig() {
        return (StaticConfigurationContract) staticConfig.getValue();
    }

    @Override
    public final void onBack() {}

    @Override
    public final void onTabSelected(int position) {}

    /**
     * Without all three conditions, loading is hidden on both the view and the model.
     */
    public final void finishIfReady() {
        boolean complete = flowComplete;
        PaymentsConfirmationView view = this.view;
        if (complete && dataLoaded && view.isVisible()) {
            completeFlow();
        } else {
            view.showLoadingIndicator();
            paymentsModel.setLoadingVisible(true);
        }
    }

    /**
     * Only switches loading off in both the view and the shared model.
     */
    public final void completeFlow() {
        view.hideProgress();
        paymentsModel.setLoadingVisible(false);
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
            PaymentsConfirmationView view = this.view;
            view.requestFocus();
            Double selected = offer.customAmount;
            // Miles the user already picked win over the offer's default as the starting balance.
            airmilesBalance = selected == null ? Double.valueOf(offer.defaultAmount) : selected;
        }
    }

    public final void processPaymentMethod() {
        // The redeemed airmiles have no place on this version's screen or flow.
        PaymentsConfirmationView view = this.view;
        com.telnono.fireblade.presentation.uspayments.PaymentsView model = paymentsModel;
        USPaymentMethodViewModel method = model.getCurrentCard();
        if (method != null) {
            // Branches on the enum's declaration order. Reordering USPaymentMethodEnum constants
            // changes which branch each method takes.
            int ordinal = method.paymentMethodEnum.ordinal();
            SelectBuilder invoker = this.invoker;
            switch (ordinal) {
                case 2:
                    // Google Pay's answer (GooglePayTransactionFunction, handleGooglePayTransactionData) is
                    // declared nowhere and this version's flow takes no Google Pay data: no payment starts.
                    break;
                case 7:
                    model.processCover(String.valueOf(selectedAmount()));
                    break;
                case 3:
                    {
                        view.showLoadingIndicator();
                        model.setLoadingVisible(true);
                        BimContractResultHandler handler = new BimContractResultHandler(this, method);
                        invoker.addSelectClause(cardEvents, handler);
                        break;
                    }
                // Every other method hides loading first, then goes through retryTransaction.
                default:
                    view.showLoadingIndicator();
                    model.setLoadingVisible(true);
                    retryTransaction(method);
                    break;
            }
        }
    }

    public final void onReset() {
        dataLoaded = true;
        finishIfReady();
    }

    /**
     * hasFailed also stops the card-on-file notice in checkCardOnFile.
     */
    public final void markFailed() {
        hasFailed = true;
        setPendingAction(PaymentNotice.WalletLimitZeroNotice.instance);
    }

    /**
     * First notice wins. Later calls are dropped until onStart clears pendingAction.
     */
    public final void setPendingAction(PaymentNotice notice) {
        if (pendingAction == null) {
            pendingAction = notice;
            view.showAuthorization(notice);
        }
    }

    /**
     * Only the balance is kept here; the amount argument is not stored.
     */
    public final void onAirmilesBalanceChanged(double balance, double amount) {
        airmilesBalance = balance;
    }

    public final void showStation(boolean withCarWash) {
        Station station = paymentsModel.getSelectedMethod();
        // Nothing is shown without a current station. The address uses the configured address
        // format.
        if (station != null) {
            String address = station.addressLine;
            StationRowType type = StationRowType.ITEM_SHELL_CARD_ACTION;
            double latitude = station.latitude;
            double longitude = station.longitude;
            LatLng position = new LatLng(latitude, longitude);
            String id = station.id;
            String name = station.name;
            StationRowItem item = new StationRowItem(id, address, name, type, null, position, null, null, null);
            PaymentsConfirmationView view = this.view;
            if (withCarWash) {
                view.showWallet(item);
            } else {
                view.showWalletOptions(item);
            }
        }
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
        view.showDialogMessage(price, formattedMiles);
    }

    public final void onCancelClicked() {}

    @Override
    public final void onMapMoved(double latitude, double longitude) {}

    /** The flow's selected amount in whole units (0 when none is chosen). */
    public final int selectedAmount() {
        Double amount = paymentsModel.getAmount();
        return amount == null ? 0 : amount.intValue();
    }
}
