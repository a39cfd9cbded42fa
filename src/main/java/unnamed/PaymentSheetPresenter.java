/*
 * Drives an EV home bottom sheet about the user's payment method and charging station, plus a
 * stepped tutorial overlay. Lifecycle hooks start the work: onViewReady requests the nearest
 * station and a tutorial check, onStart subscribes to session events, and onResume collects the
 * current payment method into currentPaymentMethod. loadPaymentSheet combines that method with
 * sessionState: with both it calls buildPaymentSheet, with only the state it shows a loading sheet
 * and starts another collection, and with no state it shows the loading sheet alone. Every sheet
 * goes through showState, which tracks analytics, records lastState and hands the model to the
 * navigator.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.fab.ShellFAB;
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.homeev.OnboardingOverlayActions;
import com.telnono.fireblade.presentation.homeev.PaymentSheetType;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.LazyThreadSafetyMode;

public final class PaymentSheetPresenter extends BasePresenter<EvHomeSheetNavigator> {

   public final ChargingView navigator;
   public final GetDataPolicyUseCase stateHolder;
   public final SessionEventsSource sessionEvents;
   public final LocalPolicyFetcher userSource;
   public final PaymentMethodCollector paymentCollector;
   public final NearestStationUseCase nearestStationSource;
   public final ResourceFetcher resourceFetcher;
   public final StateProvider stateSource;
   public final OfferPagingUseCase offerPagingUseCase;
   public final HomeEvAnalyticsTracker tracker;
   public final EvTutorialCallbacks stepTracker;
   public final UseCase2 useCase;

   /**
    * Set true only by loadPaymentSheet when it runs with no sessionState; nothing in this class
    * resets it.
    */
   public boolean loadingShown;
   public StationUpdate sessionState;
   /**
    * Filled by the onResume callback; loadPaymentSheet needs it to build a sheet, and showState
    * reads its enum id for tracking.
    */
   public USPaymentMethodViewModel currentPaymentMethod;
   /**
    * Last model passed to showState, loading sheets included.
    */
   public PaymentSheetViewModel lastState;
   public PromptSms2faState smsCheckState = PromptSms2faState.NOT_CHECKED;

   /**
    * False until the first onResume has made its collect call, so only that first call receives
    * false.
    */
   public boolean paymentMethodCollected;
   /**
    * Tutorial position starting at 0; onOverlayAction raises it while it is below maxSteps and
    * lowers it for ordinal 1.
    */
   public int stepIndex;
   public final int maxSteps = 3;
   public final CoroutineScope scope;

   /**
    * router and reporter go only to the base class; every other collaborator is kept in a field.
    */
   public PaymentSheetPresenter(ChargingView navigator, GetDataPolicyUseCase stateHolder, SessionEventsSource sessionEvents, LocalPolicyFetcher userSource, PaymentMethodCollector paymentCollector, NearestStationUseCase nearestStationSource, ResourceFetcher resourceFetcher, StateProvider stateSource, OfferPagingUseCase offerPagingUseCase, HomeEvAnalyticsTracker tracker, EvTutorialCallbacks stepTracker, UseCase2 useCase, EvHomeSheetNavigatorImpl router, UseCaseInvoker reporter) {
      super(router, reporter);
      this.navigator = navigator;
      this.stateHolder = stateHolder;
      this.sessionEvents = sessionEvents;
      this.userSource = userSource;
      this.paymentCollector = paymentCollector;
      this.nearestStationSource = nearestStationSource;
      this.resourceFetcher = resourceFetcher;
      this.stateSource = stateSource;
      this.offerPagingUseCase = offerPagingUseCase;
      this.tracker = tracker;
      this.stepTracker = stepTracker;
      this.useCase = useCase;
      // The scope runs on the immediate main dispatcher and is cancelled in onPause (the sources' goBack2).
      this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate());
   }

   @Override
   public final void onEnter() {
      this.navigator.onStarted();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Cancelling after super.onPause() stops any work still running in this presenter's scope
      // once the screen is left.
      CoroutineScopeKt.cancel(this.scope, null);
   }

   @Override
   public final void onViewReady() {
      // The policy use case runs only when analytics has a session id, and its params are built
      // from that id and set before it is executed.
      String sessionId = this.tracker.analytics.getSessionId();
      if (sessionId != null) {
         this.stateHolder.params = new EvSubscribeAirshipParams(sessionId);
         this.invoker.execute(this.stateHolder, null);
      }

      // These two requests run on every onViewReady, each with a handler bound to this presenter.
      this.invoker.execute(this.nearestStationSource, new SheetEffectHandler(this));
      this.invoker.execute(this.useCase, new EvTutorialCheckHandler(this));
   }

   @Override
   public final void onStart() {
      // The sources' onDestroyView: the screen's start (this version's onDestroyView is its end).
      // Session events are only subscribed while smsCheckState is still NOT_CHECKED.
      if (smsCheckState == PromptSms2faState.NOT_CHECKED) {
         this.invoker.execute(sessionEvents, new SessionEventHandler(this, 1));
      }
   }

   @Override
   public final void onResume() {
      // Tracked on every resume, before the payment method collection starts.
      this.tracker.trackOpen();
      final class PaymentMethodCallback extends BaseLambda implements UnaryFunction {
         public PaymentMethodCallback() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            // Only stores the method; no sheet is rebuilt here, so a later loadPaymentSheet is
            // what uses it.
            currentPaymentMethod = (USPaymentMethodViewModel) value;
            return UnitValue.INSTANCE;
         }
      }
      // The flag is read before it is set, so the first resume passes false and every later resume
      // passes true.
      PaymentMethodCollector.DefaultImpls.collect(this.paymentCollector, this.invoker, this.paymentMethodCollected, new PaymentMethodCallback(), 2);
      this.paymentMethodCollected = true;
   }

   /**
    * Despite its name this only navigates: when sessionState is a NearestStation with a non-null
    * station it opens that station's detail, and any other state does nothing.
    */
   public final void refreshActiveSession() {
      StationUpdate stationUpdate = sessionState;
      StationUpdate.NearestStation station = null;
      if (stationUpdate instanceof StationUpdate.NearestStation) {
         station = (StationUpdate.NearestStation) stationUpdate;
      }

      if (station != null) {
         EvStation stationData = station.station;
         if (stationData != null) {
            ((EvHomeSheetNavigator) router).goToStationDetail(new EvStationLocatorDetailParams(null, EvStationMapper.toStationModel(stationData), null, 4));
         }
      }

   }

   /**
    * A default method builds the sheet synchronously from the sessionState subtype and shows it; a
    * non-default method first fetches the user through userSource and shows the sheet from that
    * callback.
    */
   public final void buildPaymentSheet(StationUpdate sessionState, USPaymentMethodViewModel paymentMethod) {
      if (paymentMethod.isDefault) {
         EvPaymentUiMapper mapper = EvPaymentUiMapper.INSTANCE;
         PaymentSheetViewModel state;
         if (sessionState instanceof StationUpdate.ActiveSession) {
            // The station comes from the session's location and may be null; the lines below then
            // fall back to null network fields and a placeholder name.
            EvRechargeSession sessionData = ((StationUpdate.ActiveSession) sessionState).activeSession.session;
            EvStation station = null;
            if (sessionData != null) {
               station = sessionData.location;
            }

            // The string resolver is obtained through a synchronized lazy wrapper whose value is
            // read at once.
            StringResolver rs = (StringResolver) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(2)).getValue();
            PaymentSheetType type = PaymentSheetType.ACTIVE_SESSION;
            Integer iconRes = R.drawable.ic_e_plug;
            ShellFAB.BackgroundColor iconBgColor = ShellFAB.BackgroundColor.TEAL;
            String title = rs.getString(R.string.ev_payment_sheet_active_session_title);
            LeadingElement leadingElement = LeadingElement.IMAGE;
            // Without a station, cpo id, provider name and country code are all null when the
            // network icon is picked.
            String cpoId = station != null ? station.getCpoId() : null;
            String providerName = station != null ? station.getProviderName() : null;
            String stationCountryCode = station != null ? station.getStationCountryCode() : null;
            Integer networkIcon = EvStationMapper.getNetworkIconRes(cpoId, providerName, stationCountryCode);
            String stationName;
            // The fallback name comes from a separate station-strings resolver when there is no
            // station or it has no name.
            if (station == null || (stationName = station.getName()) == null) {
               stationName = ((StringResolver) EvStationStrings.resources.getValue()).getString(R.string.ev_station_location_station_null_name);
            }

            String id = mapper.formatStationId(station);
            // An active session shows a single row holding the network icon, the station name and
            // the formatted station id.
            List items = ListUtils.listOf(new BottomSheetListViewModel(leadingElement, TextContentElement.SUBTITLE, null, networkIcon, null, stationName, null, id, null, false, 261844));
            String buttonText = rs.getString(R.string.ev_payment_sheet_active_session_button);
            ShellMainButton.MainButtonColor color = ShellMainButton.MainButtonColor.TEAL;
            MainButtonViewModel.MainButtonViewModelParams continueButton = new MainButtonViewModel.MainButtonViewModelParams(buttonText, color, false, false, 60);
            ShellBottomSheetViewModel sheet = new ShellBottomSheetViewModel(null, iconRes, iconBgColor, null, title, null, null, items, null, continueButton, null, null, 7017);
            state = new PaymentSheetViewModel(type, sheet);
         } else if (sessionState instanceof StationUpdate.NearestStation) {
            // A nearest station shows four rows: payment card, station, address and port
            // availability.
            StationViewModel model = EvStationMapper.toStationModel(((StationUpdate.NearestStation) sessionState).station);
            LazyValue connectorGroups = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(1));
            Iterable evses = model.evses;
            ArrayList ports;

            // Ports from all connector groups are flattened into one list; without evses ports
            // stays null rather than empty, which later makes both counts null.
            if (evses != null) {
               ports = new ArrayList<>();
               for (ConnectorGroup group : (Iterable<ConnectorGroup>) evses) {
                  CollectionUtils3.addAll(ports, group.ports);
               }
            } else {
               ports = null;
            }

            StringResolver rs = (StringResolver) connectorGroups.getValue();
            PaymentSheetType type = PaymentSheetType.NEAREST_STATION;
            Integer iconRes = R.drawable.ic_e_plug;
            ShellFAB.BackgroundColor iconBgColor = ShellFAB.BackgroundColor.TEAL;
            String title = rs.getString(R.string.ev_payment_sheet_no_session_title);
            // The card row comes from the shared mapper, the same card the non-default path shows
            // on its own.
            BottomSheetListViewModel paymentCard = mapper.buildPaymentCard(paymentMethod);
            LeadingElement leadingElement = LeadingElement.IMAGE;
            TextContentElement subtitle = TextContentElement.SUBTITLE;
            BottomSheetListViewModel stationItem = new BottomSheetListViewModel(leadingElement, subtitle, null, model.cpoLogo, null, model.name, null, model.providerName, null, false, 261844);
            BottomSheetListViewModel addressItem = new BottomSheetListViewModel(leadingElement, null, null, R.drawable.ic_location_pin, null, model.address, null, null, null, false, 262102);
            Integer chargingIcon = R.drawable.ic_charging_point;
            String availableOf = rs.getString(R.string.ev_station_locator_card_available_counter);

            Integer availableCount;
            if (ports != null) {
               int count = 0;
               if (!ports.isEmpty()) {
                  Iterator iterator = ports.iterator();
                  while (iterator.hasNext()) {
                     // count of available ports, failing on int overflow
                     if (((PortViewModel) iterator.next()).isAvailable() && ++count < 0) {
                        CollectionUtils.throwCountOverflow();
                     }
                  }
               }
               // Groups holding ports [available, unavailable] and [available] give a list of size
               // 3 and a count of 2, so the counter text is formatted with 2 and 3.
               availableCount = count;
            } else {
               availableCount = null;
            }

            // The format receives the available count first and the total second; with null ports
            // both arguments are null.
            String availableText = String.format(availableOf, Arrays.copyOf(new Object[]{availableCount, ports != null ? Integer.valueOf(ports.size()) : null}, 2));
            // green when at least one port is available
            ShellTextView.TextViewColor availableColor = ShellTextView.TextViewColor.ORANGE;
            // The colour stays ORANGE when ports is null or empty or when no port is available.
            if (ports != null && !ports.isEmpty()) {
               for (Object port : ports) {
                  if (((PortViewModel) port).isAvailable()) {
                     availableColor = ShellTextView.TextViewColor.GREEN;
                     break;
                  }
               }
            }

            BottomSheetListViewModel availabilityItem = new BottomSheetListViewModel(leadingElement, null, null, chargingIcon, null, availableText, availableColor, null, null, false, 262038);
            List items = CollectionUtils.listOf(new BottomSheetListViewModel[]{paymentCard, stationItem, addressItem, availabilityItem});
            String buttonText = rs.getString(R.string.ev_payment_sheet_no_session_button);
            ShellMainButton.MainButtonColor color = ShellMainButton.MainButtonColor.TEAL;
            MainButtonViewModel.MainButtonViewModelParams continueButton = new MainButtonViewModel.MainButtonViewModelParams(buttonText, color, false, false, 60);
            ShellBottomSheetViewModel sheet = new ShellBottomSheetViewModel(null, iconRes, iconBgColor, null, title, null, null, items, null, continueButton, null, null, 7017);
            state = new PaymentSheetViewModel(type, sheet);
         } else {
            // Idle builds a no-station sheet with a description and no rows; null or any other
            // subtype throws IllegalItemException.
            if (!(sessionState instanceof StationUpdate.Idle)) {
               throw new IllegalItemException();
            }

            StringResolver rs = (StringResolver) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(2)).getValue();
            PaymentSheetType type = PaymentSheetType.NO_NEAREST_STATION;
            Integer iconRes = R.drawable.ic_e_plug;
            ShellFAB.BackgroundColor iconBgColor = ShellFAB.BackgroundColor.TEAL;
            String title = rs.getString(R.string.ev_payment_sheet_no_station_title);
            String description = rs.getString(R.string.ev_payment_sheet_no_station_description);
            String buttonText = rs.getString(R.string.ev_payment_sheet_no_station_button);
            ShellMainButton.MainButtonColor color = ShellMainButton.MainButtonColor.TEAL;
            MainButtonViewModel.MainButtonViewModelParams continueButton = new MainButtonViewModel.MainButtonViewModelParams(buttonText, color, false, false, 60);
            ShellBottomSheetViewModel sheet = new ShellBottomSheetViewModel(null, iconRes, iconBgColor, null, title, null, description, null, null, continueButton, null, null, 7081);
            state = new PaymentSheetViewModel(type, sheet);
         }

         // All three default-method branches end here, so each goes through the same tracking in
         // showState.
         this.showState(state);
      } else {
         // The non-default path is asynchronous: nothing is shown until userSource answers.
         final class SsoUserCallback extends BaseLambda implements UnaryFunction {
            public SsoUserCallback() {
               super(1);
            }

            @Override
            public final Object invoke(Object value) {
               Result result = (Result) value;
               EvPaymentUiMapper mapper = EvPaymentUiMapper.INSTANCE;
               PaymentSheetPresenter presenter = PaymentSheetPresenter.this;
               // On success the description is formatted with the user's first name and this
               // method's display text, and the sheet gets a continue button and a secondary add
               // button; any other result falls back to the mapper's no-payment sheet.
               if (result instanceof Success) {
                  String userName = ((SsoUser) ((Success) result).data).profile.firstName;
                  StringResolver rs = (StringResolver) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(2)).getValue();
                  PaymentSheetType type = PaymentSheetType.NO_DEFAULT_PAYMENT_METHOD;
                  String intro = rs.getString(R.string.ev_payment_sheet_no_attached_no_existing_mop_intro);
                  Integer iconRes = R.drawable.ic_e_plug;
                  ShellFAB.BackgroundColor iconBgColor = ShellFAB.BackgroundColor.TEAL;
                  String title = rs.getString(R.string.ev_payment_sheet_no_session_title);
                  String descriptionFormat = rs.getString(R.string.ev_payment_sheet_no_attached_existing_mop_text);
                  String description = String.format(descriptionFormat, Arrays.copyOf(new Object[]{userName, paymentMethod.displayText}, 2));
                  List items = ListUtils.listOf(mapper.buildPaymentCard(paymentMethod));
                  String buttonText = rs.getString(R.string.ev_payment_sheet_no_attached_mop_button_continue);
                  ShellMainButton.MainButtonColor color = ShellMainButton.MainButtonColor.TEAL;
                  MainButtonViewModel.MainButtonViewModelParams continueButton = new MainButtonViewModel.MainButtonViewModelParams(buttonText, color, false, false, 60);
                  String addText = rs.getString(R.string.ev_payment_sheet_no_attached_mop_button_add);
                  MainButtonViewModel.SecondaryButtonViewModel viewModel = new MainButtonViewModel.SecondaryButtonViewModel(addText);
                  ShellBottomSheetViewModel sheet = new ShellBottomSheetViewModel(intro, iconRes, iconBgColor, null, title, null, description, items, null, continueButton, viewModel, null, 4904);
                  presenter.showState(new PaymentSheetViewModel(type, sheet));
               } else {
                  presenter.showState(mapper.buildNoPaymentSheet());
               }

               return UnitValue.INSTANCE;
            }
         }
         this.invoker.execute(this.userSource, new SsoUserCallback());
      }

   }

   /**
    * The action is tracked with the position before it changes, and at stepIndex equal to maxSteps
    * a NEXT is reported with OK's value instead, so stepIndex 3 with NEXT reports OK.
    */
   public final void onOverlayAction(OnboardingOverlayActions action) {
      int pos = stepIndex;
      String actionValue = pos == this.maxSteps && action == OnboardingOverlayActions.NEXT ? OnboardingOverlayActions.OK.getValue() : action.getValue();
      stepTracker.trackEvTutorialAction(pos, actionValue);
      // Ordinal 0 advances stepIndex while it is below maxSteps and tracks the new step, and at
      // maxSteps shows progress instead; ordinal 1 lowers stepIndex and tracks it; ordinal 2
      // closes the overlay and shows progress; other ordinals do nothing. From 2, ordinal 0 gives
      // 3; from 3 it leaves 3 and calls showProgress.
      switch (action.ordinal()) {
         case 0:
            this.navigator.showEmpty();
            if (stepIndex < maxSteps) {
               ++stepIndex;
               stepTracker.trackEvTutorialStep(stepIndex);
               break;
            }
            this.navigator.showProgress();
            break;
         case 1:
            this.navigator.hideProgress();
            --stepIndex;
            stepTracker.trackEvTutorialStep(stepIndex);
            break;
         case 2:
            this.navigator.onOverlayClosed();
            this.navigator.showProgress();
            break;
         default:
            break;
      }
   }

   /**
    * Three outcomes, chosen by which of sessionState and currentPaymentMethod are set; result
    * marks whether a branch has already handled the call.
    */
   public final void loadPaymentSheet() {
      StationUpdate sessionState = this.sessionState;
      Integer iconRes = R.drawable.ic_e_plug;
      UnitValue result = null;
      if (sessionState != null) {
         USPaymentMethodViewModel paymentMethod = currentPaymentMethod;
         if (paymentMethod != null) {
            buildPaymentSheet(sessionState, paymentMethod);
            result = UnitValue.INSTANCE;
         }

         // result still null here means the payment method has not arrived yet.
         if (result == null) {
            // show a loading placeholder until the payment method arrives
            PaymentSheetType loadingType = PaymentSheetType.LOADING;
            ShellFAB.BackgroundColor iconBgColor = ShellFAB.BackgroundColor.TEAL;
            List items = ListUtils.listOf(new BottomSheetListViewModel(null, TextContentElement.SUBTITLE, null, null, null, "", null, "", null, true, 229085));
            ShellBottomSheetViewModel sheet = new ShellBottomSheetViewModel(null, iconRes, iconBgColor, null, null, null, null, items, null, null, null, null, 8057);
            this.showState(new PaymentSheetViewModel(loadingType, sheet));
            // Collection runs with true and a handler given the sessionState read at the start of
            // this call.
            PaymentMethodCollector.DefaultImpls.collect(this.paymentCollector, this.invoker, true, new PaymentMethodLoadedHandler(this, sessionState, 0), 2);
         }
         // Marked as handled so that the no-state branch below is skipped whenever sessionState
         // was present.
         result = UnitValue.INSTANCE;
      }

      // Reached only when sessionState is null: the same loading sheet is shown and loadingShown
      // is set, with no collection started.
      if (result == null) {
         this.loadingShown = true;
         PaymentSheetType loadingType = PaymentSheetType.LOADING;
         ShellFAB.BackgroundColor iconBgColor = ShellFAB.BackgroundColor.TEAL;
         List items = ListUtils.listOf(new BottomSheetListViewModel(null, TextContentElement.SUBTITLE, null, null, null, "", null, "", null, true, 229085));
         ShellBottomSheetViewModel sheet = new ShellBottomSheetViewModel(null, iconRes, iconBgColor, null, null, null, null, items, null, null, null, null, 8057);
         this.showState(new PaymentSheetViewModel(loadingType, sheet));
      }
   }

   public final void showState(PaymentSheetViewModel state) {
      PaymentSheetType data = state.type;
      // Loading sheets skip analytics; other sheets are tracked with their type and the payment
      // enum id, which is null when there is no current method or no enum.
      if (data != PaymentSheetType.LOADING) {
         USPaymentMethodViewModel paymentMethod = this.currentPaymentMethod;
         String id = null;
         if (paymentMethod != null) {
            USPaymentMethodEnum paymentEnum = paymentMethod.paymentMethodEnum;
            if (paymentEnum != null) {
               id = paymentEnum.getId();
            }
         }

         this.tracker.trackPaymentSheet(data, id);
      }

      // Stored before the model is handed to navigator.showError.
      this.lastState = state;
      this.navigator.showError(state);
   }
}
