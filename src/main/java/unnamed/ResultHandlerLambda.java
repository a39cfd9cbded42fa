/*
 * One-argument result callback shared by six presenter types: caseId picks the branch and the type
 * target is cast to, so a wrong pairing throws ClassCastException. Each branch requires a non-null
 * Result, tells success apart from particular failure subtypes, then drives the presenter's view,
 * navigator or fields and returns the unit value. Codes 0 to 4 serve car wash payment, EV
 * charging, splash, home and profile tab; every other code is handled as a US payment methods
 * load.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class ResultHandlerLambda extends Lambda implements ValueCallback3 {
    /**
     * Values outside 0 to 4 all reach the default branch.
     */
    public final int caseId;
    public final BasePresenter target;

    public ResultHandlerLambda(final BasePresenter target, final int caseId) {
        // Arity 1 for the Kotlin lambda base, matching invoke's single argument.
        super(1);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.caseId) {
            // On success the data is stored, the wallet option is settled, then e-gift balance
            // checks start; a NameResult shows its name, and any other result disables submit and
            // sets the caption from the view text.
            default: {
                final Result str = (Result) o;
                Preconditions3.checkNotNullParameter(str, "it");
                final boolean b = str instanceof Success;
                final UsPaymentMethodsPresenter usPaymentMethodsPresenter = (UsPaymentMethodsPresenter) this.target;
                if (b) {
                    final TransactionStatus paymentData = (TransactionStatus) ((Success) str).data;
                    // Stored first because the e-gift scan below reads it back from the presenter
                    // field.
                    usPaymentMethodsPresenter.paymentData = paymentData;
                    final ToggleFlags loadState = usPaymentMethodsPresenter.loadState;
                    // Breaking out early means a matching wallet was found; falling through means
                    // null data, a null wallet list or no match.
                    samsungCheck: {
                        if (paymentData != null) {
                            final Iterable wallets = paymentData.wallets;
                            if (wallets != null) {
                                final Iterator iterator = wallets.iterator();
                                Object next;
                                while (true) {
                                    // next is reset each pass so it ends null when the iterator
                                    // runs out, which the check after the loop depends on.
                                    next = null;
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    next = iterator.next();
                                    if (((PaymentMethodDto) next).paymentMethodEnum == USPaymentMethodEnum.SAMSUNG) {
                                        break;
                                    }
                                }
                                // A match enables the load-state toggle and shows that wallet's
                                // option, skipping the reload.
                                if (next != null) {
                                    loadState.enabled = true;
                                    usPaymentMethodsPresenter.view.showSamsungOption();
                                    break samsungCheck;
                                }
                            }
                        }
                        // Without a match the toggle is unchecked and payment methods load again.
                        loadState.checked = false;
                        usPaymentMethodsPresenter.loadPaymentMethods();
                    }
                    final TransactionStatus paymentData2 = usPaymentMethodsPresenter.paymentData;
                    List list;
                    if (paymentData2 != null) {
                        final Iterable paymentMethods = paymentData2.paymentMethods;
                        if (paymentMethods != null) {
                            final ArrayList eGiftMethods = new ArrayList<>();
                            list = eGiftMethods;
                            for (final Object method : paymentMethods) {
                                if (((PaymentMethodDto) method).paymentMethodEnum == USPaymentMethodEnum.E_GIFT) {
                                    eGiftMethods.add(method);
                                }
                            }
                        }
                        else {
                            list = null;
                        }
                    }
                    else {
                        list = null;
                    }
                    // Null data or a null method list both become the empty list, which skips the
                    // balance checks.
                    if (list == null) {
                        list = EmptyLists.EMPTY_LIST;
                    }
                    if (!list.isEmpty()) {
                        // Set to the number of e-gift methods before any check runs, e.g. 3
                        // methods give 3.
                        usPaymentMethodsPresenter.paymentFlowId = list.size();
                        final ArrayList balanceChecks = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list));
                        for (final PaymentMethodDto method : (List<PaymentMethodDto>) list) {
                            // A new lazy wrapper is made and read on every pass, so the wrapper is
                            // not shared between methods; the resolver lambda with code 4 supplies
                            // the use case.
                            final UseCase use2 = (EGiftBalanceCheckUseCase) LazyFactory.of(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolverLambda(usPaymentMethodsPresenter, 4)).getValue();
                            final PaymentCardDto card = method.card;
                            String value;
                            if (card != null) {
                                value = card.paymentSourceId;
                            }
                            else {
                                value = null;
                            }
                            // A missing card or source id becomes an empty string, so the method
                            // is still checked rather than skipped.
                            if (value == null) {
                                value = "";
                            }
                            use2.params = new GetBalanceParams(value);
                            balanceChecks.add(use2);
                        }
                        // The list becomes an array, and Arrays.copyOf makes a second same-length
                        // copy that is handed to the invoker.
                        final UseCase[] array = (UseCase[]) balanceChecks.toArray(new UseCase[0]);
                        final UseCase[] array2 = Arrays.copyOf(array, array.length);
                        // The handler, with code 2, receives the same list of checks and the
                        // presenter.
                        final ResponseHandler handler = new ResponseHandler(2, balanceChecks, usPaymentMethodsPresenter);
                        // All balance checks go to the invoker in one call.
                        usPaymentMethodsPresenter.invoker.execute(array2, handler);
                    }
                }
                else if (str instanceof NameResult) {
                    // The name carried in the result's data is passed on with false.
                    usPaymentMethodsPresenter.navigator.setNameVisible((String) ((NameResult) str).data.name, false);
                }
                else {
                    // Other failures disable submit first, then set the caption from the view's
                    // text with true.
                    usPaymentMethodsPresenter.navigator.setSubmitEnabled(false);
                    usPaymentMethodsPresenter.navigator.setCaption(usPaymentMethodsPresenter.view.getText(), true);
                }
                return UnitValue.INSTANCE;
            }
            // Profile tab: success is ignored; any other result resolves the security error string
            // through a fresh lazy resolver and shows it.
            case 4: {
                final Result result = (Result) o;
                Preconditions3.checkNotNullParameter(result, "result");
                if (!(result instanceof Success)) {
                    ((ProfileTabPresenter) this.target).viewTranslator.showError(((StringResolver) LazyFactory.of(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverLambda(3)).getValue()).resolve(R.string.app_2fa_security_error));
                }
                return UnitValue.INSTANCE;
            }
            // Home: success reads the location for local offers; failure branches on the location
            // error kind.
            case 3: {
                final Result result2 = (Result) o;
                Preconditions3.checkNotNullParameter(result2, "it");
                final boolean b3 = result2 instanceof Success;
                final HomePresenter homePresenter = (HomePresenter) this.target;
                if (b3) {
                    final Location2 location = (Location2) ((Success) result2).data;
                    final double latitude = location.latitude;
                    final double longitude = location.longitude;
                    final Loyalty loyalty = homePresenter.getStaticConfiguration().getLoyalty();
                    // Loyalty config is read twice; when it is null, the distance or category
                    // passed on is null.
                    final Long localOffersStationDistance = (loyalty != null) ? loyalty.getLocalOffersStationDistance() : null;
                    final Loyalty loyalty2 = homePresenter.getStaticConfiguration().getLoyalty();
                    // When ifBothNotNull returns null the view also shows purchase success;
                    // showSummary follows in either case.
                    final Object l = BooleanCombiner.ifBothNotNull(localOffersStationDistance, (loyalty2 != null) ? loyalty2.getLocalOffersCategory() : null, new LocalOffersLambda(homePresenter, latitude, longitude));
                    if (l == null) {
                        homePresenter.view.showPurchaseSuccess();
                    }
                    homePresenter.view.showSummary();
                }
                else {
                    // Every failure first shows purchase success.
                    homePresenter.view.showPurchaseSuccess();
                    if (result2 instanceof NoLocationError) {
                        final LocationError locationError = ((NoLocationError) result2).locationError;
                        // Case labels are values from the generated switch map, not raw ordinals.
                        switch (HomePresenter.WhenMappings.$SwitchMap$com$telnono$fireblade$domain$executor$LocationError[locationError.ordinal()]) {
                            case 1:
                            case 2: {
                                homePresenter.view.hideLoading();
                                // Cases 1 and 2 hide loading and set the pending-refresh flag that
                                // case 3 consumes.
                                homePresenter.hasPendingRefresh = true;
                                break;
                            }
                            case 3: {
                                // With the flag set, case 3 hides the badge and clears it;
                                // otherwise it hides loading. E.g. a case 1 error then a case 3
                                // error hides loading, then the badge.
                                if (homePresenter.hasPendingRefresh) {
                                    homePresenter.view.hideBadge();
                                    homePresenter.hasPendingRefresh = false;
                                    break;
                                }
                                homePresenter.view.hideLoading();
                                break;
                            }
                            default: {
                                homePresenter.view.showSummary();
                                break;
                            }
                        }
                        // Recorded for every NoLocationError after the switch, whichever case ran.
                        homePresenter.locationError = locationError;
                    }
                    else {
                        // Other failures show the summary after purchase success.
                        homePresenter.view.showSummary();
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Splash: any result, success or failure, shows the logout screen.
            case 2: {
                Preconditions3.checkNotNullParameter((Result) o, "it");
                ((SplashPresenter) this.target).view.showScreen(SplashViewType.LOGOUT);
                return UnitValue.INSTANCE;
            }
            // Car wash payment: the result and a supplier built from the presenter and that result
            // go to handleLocationResult.
            case 0: {
                final Result result3 = (Result) o;
                Preconditions3.checkNotNullParameter(result3, "it");
                final CarWashPaymentPresenter carWashPaymentPresenter = (CarWashPaymentPresenter) this.target;
                carWashPaymentPresenter.handleLocationResult(result3, new LocationResultSupplier(carWashPaymentPresenter, result3));
                return UnitValue.INSTANCE;
            }
            // EV charging stop: after hiding progress, the outcome is either an error with a
            // delayed re-poll or an accepted stop that refreshes the session view.
            case 1: {
                final Result result4 = (Result) o;
                Preconditions3.checkNotNullParameter(result4, "stopSessionResult");
                final EvChargingPresenter evChargingPresenter = (EvChargingPresenter) this.target;
                evChargingPresenter.view.hideProgress();
                // A non-success result, or a success without a status, leaves both type and
                // statusKey null.
                final Success success = (result4 instanceof Success) ? ((Success) result4) : null;
                final EvRechargeStopSession evRechargeStopSession = (success != null) ? ((EvRechargeStopSession) success.data) : null;
                CommandResponse status;
                CommandResponseType type;
                if (evRechargeStopSession != null && (status = evRechargeStopSession.status) != null) {
                    type = status.type;
                }
                else {
                    type = null;
                }
                CommandResponse status2;
                CommandStatusKey statusKey;
                if (evRechargeStopSession != null && (status2 = evRechargeStopSession.status) != null) {
                    statusKey = status2.statusKey;
                }
                else {
                    statusKey = null;
                }
                final boolean b4 = statusKey == CommandStatusKey.P_97_ERROR;
                // Errors unless type is one of the two accepted values and the key is not
                // P_97_ERROR; e.g. STOP_CPO_ACCEPTED with P_97_ERROR errors, and a null type
                // errors.
                if (type != CommandResponseType.STOP_CHARGER_ACCEPTED && type != CommandResponseType.STOP_CPO_ACCEPTED || b4) {
                    evChargingPresenter.showStopError(evRechargeStopSession, b4);
                    // Marks the presenter active and posts a ChargingCommandHandler after
                    // pollingDelayMs, then shows progress again.
                    evChargingPresenter.active = true;
                    evChargingPresenter.pollingHandler.postDelayed(evChargingPresenter.pollingDelayMs, new ChargingCommandHandler(evChargingPresenter));
                    evChargingPresenter.view.showProgress();
                }
                else {
                    evChargingPresenter.view.hideProgress();
                    // Saves the accepted type, read back for the subtitle, and resets the delay to
                    // the configured polling interval.
                    evChargingPresenter.lastResponseType = type;
                    evChargingPresenter.pollingDelayMs = evChargingPresenter.pollingIntervalMillis();
                    final StationViewModel element = evChargingPresenter.sessionSource.getReport();
                    boolean b5;
                    // A missing report counts as inactive.
                    if (element != null) {
                        b5 = element.isActive();
                    }
                    else {
                        b5 = false;
                    }
                    final EvRechargeStateFactory instance = EvRechargeStateFactory.INSTANCE;
                    final CommandResponseType lastResponseType = evChargingPresenter.lastResponseType;
                    final ActiveSession currentSession = evChargingPresenter.currentSession;
                    Object sessionType = null;
                    if (currentSession != null) {
                        sessionType = currentSession.type;
                    }
                    // The last argument is true only when a current session exists with a non-null
                    // type.
                    evChargingPresenter.view.setSubtitle(instance.getSubtitle(lastResponseType, 0, b5, sessionType != null));
                    // Connector state refreshes before the active session is subscribed again.
                    evChargingPresenter.refreshConnectorState();
                    evChargingPresenter.subscribeActiveSession();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

}
