/*
 * Drives the charge confirmation screen. When the view is ready it shows the station and
 * connector, on resume it shows the selected payment method, and on confirm it sends a request
 * chosen by that method's enum. Requests go through invoker.addSelectClause together with a result
 * handler that receives this view model. Static and dynamic configuration are held as lazy values
 * and read only where a branch needs them. bimPayload is the one mutable field, and the terms
 * sheet's View button reads it.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Market;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.domain.model.stationsev.TariffType;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.shell.sitibv.motorist.america.R;

import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class StartChargeViewModel extends BaseRouterFragment<StartChargeNavigator> {
	public final EvRechargeConfirmationView view;
	public final EvRechargeFlow chargeManager;
	public final EvAnalyticsTracker analytics8;
	public final PaymentStatusUseCase navigator39;
	public final GooglePayRequestUseCase currencyPaymentRequest;
	public final ProfileFetchAction paymentMethodRequest;
	public final ConnectorEventUseCase connectorEvent;
	public final UserProfileFetcher sessionTimer;
	public final LazyValue staticConfig;
	public final LazyValue dynamicConfig;
	public final StartChargeEventHandler eventHandler;
	/**
	 * Stays null until assigned; while it or its URL is null,
	 * onTermsAndConditionsViewButtonClicked does nothing.
	 */
	public UsPaymentsBimPayload bimPayload;

	public StartChargeViewModel(EvRechargeConfirmationView view, EvRechargeFlow chargeManager, EvAnalyticsTracker analytics8, PaymentStatusUseCase navigator39, GooglePayRequestUseCase currencyPaymentRequest, ProfileFetchAction paymentMethodRequest, ConnectorEventUseCase connectorEvent, UserProfileFetcher sessionTimer, StartChargeNavigator router, SelectBuilder invoker) {
		super(router, invoker);
		this.view = view;
		this.chargeManager = chargeManager;
		this.analytics8 = analytics8;
		this.navigator39 = navigator39;
		this.currencyPaymentRequest = currencyPaymentRequest;
		this.paymentMethodRequest = paymentMethodRequest;
		this.connectorEvent = connectorEvent;
		this.sessionTimer = sessionTimer;
		// Both config holders get the SYNCHRONIZED mode, and their providers receive this view
		// model.
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
		this.staticConfig = LazyFactory.create(mode, new StaticConfigLazyProvider(this));
		this.dynamicConfig = LazyFactory.create(mode, new DynamicConfigInitializer(this));
		// Created last, after every other field is assigned, and it also receives this view model.
		this.eventHandler = new StartChargeEventHandler(this);
	}

	@Override
	public final void onViewReady() {
		EvRechargeFlow chargeManager = this.chargeManager;
		// A two-argument lambda that fills the confirmation view from a station and one of its
		// connectors and returns UnitValue.INSTANCE.
		final class ShowConnectorInfo extends Lambda implements Function22 {
			public ShowConnectorInfo() {
				super(2);
			}

			@Override
			public final Object invoke(Object stationValue, Object connectorValue) {

				StationViewModel station = (StationViewModel) stationValue;
				PortViewModel connector = (PortViewModel) connectorValue;
				Preconditions3.checkNotNullParameter(station, "station");
				Preconditions3.checkNotNullParameter(connector, "connector");
				StartChargeViewModel viewModel = StartChargeViewModel.this;
				viewModel.view.showStation(station);
				// findOwner may return null; showPortDetails then gets a null group id together
				// with the connector.
				ConnectorGroup group = connector.findOwner(station);
				String groupId = group != null ? group.id : null;
				EvRechargeConfirmationView view = viewModel.view;
				view.showPortDetails(groupId, connector);
				// The resolver is created anew on each invocation and read exactly once, in
				// whichever branch below is taken.
				LazyValue stringResolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(1));
				String country = Market.CANADA.getCountry();
				// Only a station country code equal to Market.CANADA's country counts as Canadian.
				boolean isCanada = Preconditions3.areEqual(station.stationCountryCode, country);
				Tariff tariff = connector.tariff;
				boolean hasEnergyTariff = false;
				// Scans the tariff elements and stops at the first one whose price components have
				// type ENERGY. A null tariff, a null or empty element list, or null components
				// leave the flag false. For example, elements with a non-energy type and then
				// ENERGY set it true on the second element.
				if (tariff != null) {
					List<Element> elements = tariff.elements;
					if (elements != null && !elements.isEmpty()) {
						Iterator<Element> iterator = elements.iterator();
						while (true) {
							if (!iterator.hasNext()) {
								break;
							}
							Element element = iterator.next();
							PriceComponents components = element.priceComponents;
							if ((components != null ? components.tariffType : null) == TariffType.ENERGY) {
								hasEnergyTariff = true;
								break;
							}
						}
					}
				}
				// The regulatory note is shown only for Canadian stations with an energy tariff (the
				// other version's station also asked isRegulatedRegion, which this version's
				// StationViewModel lacks)
				boolean isRegulatedCanada = isCanada && hasEnergyTariff;
				view.showAdditionalInfo(isRegulatedCanada
					? ((StringResolver) stringResolver.getValue()).resolve(R.string.ev_confirmation_screen_bottom_info_regulatory_canada)
					: ((StringResolver) stringResolver.getValue()).resolve(R.string.ev_confirmation_screen_bottom_info));
				return UnitValue.INSTANCE;
			}
		}
		// ShowConnectorInfo casts its two arguments to StationViewModel and PortViewModel, so the
		// navigator and view model passed here must be of those types.
		LetIfNonNull.letIfNonNull2(chargeManager.getNavigator(), chargeManager.getViewModel(), new ShowConnectorInfo());
	}

	@Override
	public final void onResume() {
		// With no selected payment method, nothing in the confirmation area is updated.
		USPaymentMethodViewModel paymentMethod = chargeManager.getViewState();
		if (paymentMethod != null) {
			// A disabled method gets PAYMENT_DISABLED_BANNER, otherwise null; the flag is true
			// only for GOOGLE_PAY.
			InlineNotificationBanner.PaymentDisabledBanner disabledBanner = paymentMethod.isDisabled ? InlineNotificationBanner.PaymentDisabledBanner.PAYMENT_DISABLED_BANNER : null;
			USPaymentMethodEnum googlePay = USPaymentMethodEnum.GOOGLE_PAY;
			boolean isGooglePay = paymentMethod.paymentMethodEnum == googlePay;
			view.showConfirmation(paymentMethod, isGooglePay, disabledBanner);
		}
	}

	@Override
	public final void onBackPressed() {
		// The top bar's back (NavigationActionListener's kind 1, moved here): tracked, then the
		// flow goes back.
		analytics8.onTileClick("Back");
		chargeManager.onBackPressed();
	}

	/**
	 * Shows progress before checking the config; when payments are missing or under maintenance
	 * the status request is skipped, and the progress indicator is turned off.
	 */
	public final void checkPaymentMaintenance() {
		view.setButtonLoading(true);
		// The first call here builds the dynamic config; a null payments section counts the same
		// as maintenance.
		Payments payments = ((DynamicConfigurationContract) dynamicConfig.getValue()).getPayments();
		if (payments != null && !payments.getMaintenance()) {
			PinStatusResultHandler handler = new PinStatusResultHandler(this);
			// In this branch the loading state set above is not cleared here.
			invoker.addSelectClause(navigator39, handler);
		} else {
			view.setButtonLoading(false);
		}
	}

	/**
	 * Tracks the tap, then branches on the selected method; with no selected method only the
	 * tracking happens. Cases 1, 2 and 3 each register a request whose handler gets this view
	 * model, and only cases 1 and 3 set the button loading first.
	 */
	public final void onConfirmButtonClicked() {
		analytics8.onTileClick("Start charge");
		EvRechargeFlow chargeManager = this.chargeManager;
		USPaymentMethodViewModel paymentMethod = chargeManager.getViewState();
		if (paymentMethod != null) {
			USPaymentMethodEnum methodEnum = paymentMethod.paymentMethodEnum;
			SelectBuilder invoker = this.invoker;
			// The switch goes by ordinal position, so reordering USPaymentMethodEnum's constants
			// changes which branch runs.
			switch (methodEnum.ordinal()) {
				case 1:
					EvRechargeConfirmationView view = this.view;
					view.setButtonLoading(true);
					PayPalTokenParams params = new PayPalTokenParams();
					UseCase paymentMethodRequest = this.paymentMethodRequest;
					// getClass() throws NullPointerException if the use case is null, before its
					// params are set.
					paymentMethodRequest.getClass();
					paymentMethodRequest.params = params;
					invoker.addSelectClause(paymentMethodRequest, new ClientTokenResultHandler(this));
					break;
				case 2:
					// The currency becomes an empty string when the static config has no US
					// payments, no currency data or no currency code; for example, code "USD"
					// gives params ("0", "USD").
					USPayments usPayments = ((StaticConfigurationContract) this.staticConfig.getValue()).getUsPayments();
					CurrencyData currencyData;
					String currencyCode;
					if (usPayments != null && (currencyData = usPayments.getCurrencyData()) != null) {
						currencyCode = currencyData.getCurrencyCode();
					} else {
						currencyCode = null;
					}
					String currency = currencyCode == null ? "" : currencyCode;

					USRequestGooglePayTransactionDataParams transactionData = new USRequestGooglePayTransactionDataParams("0", currency);
					UseCase currencyPaymentRequest = this.currencyPaymentRequest;
					currencyPaymentRequest.getClass();
					currencyPaymentRequest.params = transactionData;
					invoker.addSelectClause(currencyPaymentRequest, new GooglePayTransactionCallback(this));
					break;
				case 3:
					this.view.setButtonLoading(true);
					BimAccountCallback ok = new BimAccountCallback(this);
					invoker.addSelectClause(this.connectorEvent, ok);
					break;
				case 7:
					StartChargeNavigator router = this.router;
					// Sends no request; the router just gets GoToSamsungPayActions as its result
					// handler.
					router.setResultHandler(GoToSamsungPayActions.INSTANCE);
					break;
				default:
					// Re-reads the view state here; a method that requires a PIN goes through checkPaymentMaintenance,
					// otherwise loading starts directly.
					USPaymentMethodViewModel currentMethod = chargeManager.getViewState();
					if (currentMethod != null && currentMethod.pinRequired) {
						checkPaymentMaintenance();
					} else {
						chargeManager.showLoading2();
					}
					break;
			}
		}
	}

	/**
	 * The payment method row (UiResultCallback's kind 1, moved here): tracked with the chosen
	 * method's text (null without one), then US payments open to choose a method (request 101).
	 */
	public final void onPaymentMethodClicked() {
		USPaymentMethodViewModel paymentMethod = chargeManager.getViewState();
		String s = paymentMethod == null ? null : paymentMethod.displayText;
		analytics8.onTileClick(s);
		router.onBrowserSwitchStarted();
	}

	/** A link in the additional information opens through the flow's host. */
	public final void onAdditionalInformationLinkClicked(String link) {
		// The link string is passed unchanged to the flow's showError.
		chargeManager.showError(link);
	}

	/** The BIM contract's terms sheet, "View": its page opens when the account named one. */
	public final void onTermsAndConditionsViewButtonClicked() {
		UsPaymentsBimPayload payload = bimPayload;
		if (payload != null && payload.bimContractWebUrl != null) {
			chargeManager.showError(payload.bimContractWebUrl);
		}
	}

	/** The BIM contract's terms sheet, "Accept": the payment goes on to its PIN check. */
	public final void onTermsAndConditionsAcceptButtonClicked() {
		checkPaymentMaintenance();
	}
}
