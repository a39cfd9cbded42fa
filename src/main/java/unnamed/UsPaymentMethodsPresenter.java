/*
 * Drives a payment-method selection screen: it reads the screen state on entry, requests funding
 * accounts on resume, keeps the available and attached method lists, turns them into sorted
 * display rows and reacts to taps. The modes and preselection that later calls read are set only
 * in onEnter. loadPaymentMethods refreshes both lists and calls rebuildItems. A tap goes through
 * onPaymentMethodSelected to handleAttachedPayment, which may first set the default through
 * subscriptionInteractor before applySelectedPayment saves the card and updates the rows'
 * isDefault flags. Use cases run through the inherited invoker, which onRefresh cancels.
 */
package unnamed;

import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.telnono.fireblade.presentation.navigation.BackstackPolicy;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.fireblade.presentation.uspayments.model.ItemViewType;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * Presenter of the US payment method selection list
 */
public final class UsPaymentMethodsPresenter extends BaseRouterFragment<PaymentsRouter> {
  /**
   * True in either car-wash subscription mode, on hold included. It makes banned methods
   * untappable in onPaymentMethodSelected and marks them in rebuildItems.
   */
  public boolean cwSubscriptionMode = false;
  public boolean onHoldMode = false;
  /**
   * Preselected method from the screen state, matched against rows by userPaymentSourceId.
   */
  public USPaymentMethodViewModel selectedPayment;
  /**
   * Sent as the pump id whenever the screen leaves to add a new method.
   */
  public int paymentFlowId;
  /**
   * When non-null, loadPaymentMethods replaces both method lists with its contents.
   */
  public TransactionStatus transactionStatus;
  /**
   * One-shot flag: rebuildItems clears it when it navigates to the add-method flow.
   */
  public boolean navigateOnComplete;
  public final PaymentMethodsView view;
  public final CheckoutPaymentMethodsUseCase cardInteractor;
  public final ResourceFetcher subscriptionInteractor;
  public final AuthTokenFlow paymentConfig;
  public final PaymentsView navigator;
  public final PaymentAnalytics analytics;
  public final PaymentMethodListener balanceTracker;

  /**
   * Static configuration, used for the banned-method checks. It is resolved on the first getValue.
   */
  public final LazyValue staticConfigLazy;
  /**
   * Holds the ConfigToggle that decides the on-hold banner in onViewReady.
   */
  public final LazyValue preferencesLazy;

  /**
   * Last row list shown. applySelectedPayment edits these rows in place and rebuilds only when the
   * list is empty.
   */
  public ArrayList listItems;
  /**
   * Methods offered for adding. A non-empty list adds the new-method row and is what
   * showPaymentOptions receives.
   */
  public final ArrayList availablePayments;
  /**
   * Methods shown as selectable rows. handleAttachedPayment looks up the tapped method's DTO here.
   */
  public final ArrayList attachedPayments;

  /**
   * enabled set to true makes loadPaymentMethods do nothing. checked moves the SAMSUNG entry into
   * the attached list.
   */
  public final ToggleFlags loadState;

  public UsPaymentMethodsPresenter(PaymentMethodsView view, CheckoutPaymentMethodsUseCase cardInteractor,
      ResourceFetcher subscriptionInteractor, AuthTokenFlow paymentConfig, PaymentsView navigator,
      PaymentAnalytics analytics, PaymentMethodListener balanceTracker, PaymentsRouter router,
      SchedulerProvider schedulers) {
    super(router, schedulers);
    this.view = view;
    this.cardInteractor = cardInteractor;
    this.subscriptionInteractor = subscriptionInteractor;
    this.paymentConfig = paymentConfig;
    this.navigator = navigator;
    this.analytics = analytics;
    this.balanceTracker = balanceTracker;
    // Both lazies use SYNCHRONIZED mode, so concurrent first accesses resolve the value only once.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
    staticConfigLazy = LazyFactory.create(mode, new ScopedLookupLambda(this, 7));
    preferencesLazy = LazyFactory.create(mode, new ScopedProviderLambda(this, 4));
    listItems = new ArrayList<>();
    availablePayments = new ArrayList<>();
    attachedPayments = new ArrayList<>();
    ToggleFlags flags = new ToggleFlags();
    flags.enabled = false;
    flags.checked = false;
    loadState = flags;
  }

  @Override
  public final void onEnter() {
    // The screen state may be null. In that case both modes end up false, selectedPayment is null
    // and the navigator gets a null product.
    PaymentScreenState screenState = view.getScreenState();
    this.navigateOnComplete = screenState != null ? screenState.navigateOnComplete : false;
    this.onHoldMode = (screenState != null ? screenState.mode : null) == USPaymentsMode.PAYMENT_METHOD_CW_SUB_ON_HOLD;
    this.selectedPayment = screenState != null ? screenState.selectedPayment : null;
    CarWashSubscriptionPaymentMethodData product = screenState != null ? screenState.product : null;
    this.navigator.setProductSelection(product);
    // On-hold mode counts as subscription mode, so onHoldMode true always makes cwSubscriptionMode
    // true.
    this.cwSubscriptionMode =
        (screenState != null ? screenState.mode : null) == USPaymentsMode.PAYMENT_METHOD_CW_SUB ||
            this.onHoldMode;
  }

  @Override
  public final void onViewReady() {
    // The resolver is looked up only if getValue runs, which happens only in subscription mode.
    LazyValue stringResolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLookup(this));
    // The banner depends only on the ConfigToggle value, not on the screen mode.
    boolean enabled = ((ConfigToggle) preferencesLazy.getValue()).isEnabled();
    PaymentMethodsView view = this.view;
    if (enabled) {
      view.showOnHoldBanner();
    }
    if (this.cwSubscriptionMode) {
      view.setSubtitle(((StringResolver) stringResolver.getValue())
          .resolve(com.shell.sitibv.motorist.america.R.string.select_payment_method_body));
    }
  }

  @Override
  public final void onResume() {
    PaymentsView navigator = this.navigator;
    // The PIN entry is shown or hidden on every resume, following the navigator.
    boolean pinRequired = navigator.isPinRequired();
    PaymentMethodsView view = this.view;
    if (pinRequired) {
      view.showPinEntry();
    } else {
      view.hidePinEntry();
    }

    // Only authenticated users trigger the funding-account request. Its outcome goes to the
    // handler, not to this method.
    if (view.isAuthenticated()) {
      view.showLoading();
      GetFundingAccountsParams params = new GetFundingAccountsParams(null, null, 3);
      UseCase gtp = cardInteractor;
      // The params are stored on the shared use case just before execute, replacing those of any
      // earlier call.
      gtp.rawParams = params;
      ResultHandlerLambda handler = new ResultHandlerLambda(this, 5);
      invoker.execute(gtp, handler);
    } else {
      navigator.showSuccess();
      navigator.setCaption(view.getCaptionText(), true);
    }
  }

  @Override
  public final void onRefresh() {
    // Only pending invoker work is cancelled here; nothing is reloaded.
    invoker.cancel();
  }

  /**
   * Rebuild payment items
   */
  public final void rebuildItems() {
    PaymentMethodsView view = this.view;
    // The view's rows are cleared first, because the complete list is pushed again at the end.
    view.clearItems();
    ArrayList displayedItems = new ArrayList<>();
    ArrayList attachedPayment = attachedPayments;
    PresenterUtils.checkNotNullParameter(attachedPayment, "attachedPayment");

    // Whether the preselected payment is one of the attached payments
    boolean selectedIsAttached = false;
    // First pass: finds whether some attached method has the same source id as a non-null
    // preselection. If so, the preselection decides the highlight for every row.
    if (!attachedPayment.isEmpty()) {
      for (Object attached : attachedPayment) {
        USPaymentMethodViewModel model = PaymentViewStateMapper.toPaymentItem((PaymentMethodDto) attached, false, null, false, null, null, null, 63);
        USPaymentMethodViewModel selectedModel = this.selectedPayment;
        String selectedId = selectedModel != null ? selectedModel.userPaymentSourceId : null;
        if (PresenterUtils.areEqual(model.userPaymentSourceId, selectedId) && this.selectedPayment != null) {
          selectedIsAttached = true;
          break;
        }
      }
    }

    ArrayList selectList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(attachedPayment));
    PaymentsView navigator = this.navigator;
    for (Object elementItem : attachedPayment) {
      PaymentMethodDto dto = (PaymentMethodDto) elementItem;

      boolean selected;
      // Without an attached preselection, the highlight follows the navigator's current card. A
      // DTO with a card matches by card id; a cardless DTO matches by method enum. For example, a
      // cardless GOOGLE_PAY DTO is highlighted when the current card is GOOGLE_PAY.
      if (!selectedIsAttached) {
        USPaymentMethodViewModel currentCard = navigator.getCurrentCard();
        if (currentCard != null) {
          if (dto.card != null && PresenterUtils.areEqual(dto.card.id, currentCard.userPaymentSourceId)) {
            selected = true;
          } else {
            selected = dto.card == null && currentCard.paymentMethodEnum == dto.paymentMethodEnum;
          }
        } else {
          selected = false;
        }
      } else {
        selected = false;
      }
      USPaymentMethodViewModel paymentMethodModel = PaymentViewStateMapper.toPaymentItem(dto, false, null, false, null, null, null, 63);
      USPaymentMethodViewModel selectedModel = this.selectedPayment;
      // isDefault here means "is the preselected method". It only gates the two on-hold flags
      // below.
      boolean isDefault = selectedModel != null && PresenterUtils.areEqual(paymentMethodModel.userPaymentSourceId, selectedModel.userPaymentSourceId);
      // An attached preselection overrides the current-card result from above.
      if (selectedIsAttached) {
        USPaymentMethodViewModel itemModel = PaymentViewStateMapper.toPaymentItem(dto, false, null, false, null, null, null, 63);
        USPaymentMethodViewModel currentSelected = this.selectedPayment;
        selected = PresenterUtils.areEqual(
            itemModel.userPaymentSourceId,
            currentSelected != null ? currentSelected.userPaymentSourceId : null
        );
      }
      String subtitle = view.getSubtitle();
      CarWashSubscriptionPaymentMethodData product = navigator.getProduct();
      UsPaymentsCarWashUserSubscriptionItemStatus retryStatus;
      // The retry-on-hold flag is set only on the preselected row, and only when the product's
      // status reports a payment retry.
      boolean onHoldAndBlocked = product != null && (retryStatus = product.subscriptionStatus) != null
          && retryStatus.isOnHoldPaymentRetry() && isDefault;

      // A method is marked banned only in subscription mode, matching the tap guard in
      // onPaymentMethodSelected.
      boolean cwSubscriptionNotAllowed = ((StaticConfigurationContract) this.staticConfigLazy.getValue())
          .isCWsubscriptionsBannedPaymentMethod(dto.paymentMethodEnum) && this.cwSubscriptionMode;

      CarWashSubscriptionPaymentMethodData carWashProduct = navigator.getProduct();
      UsPaymentsCarWashUserSubscriptionItemStatus newCardStatus;
      // The new-card-required flag is also limited to the preselected row.
      boolean cwSubscriptionOnHoldNewCard = carWashProduct != null && (newCardStatus = carWashProduct.subscriptionStatus) != null
          && newCardStatus.isOnHoldNewCardRequired() && isDefault;

      selectList.add(
          PaymentViewStateMapper.buildBanner(
              PaymentViewStateMapper.toPaymentItem(dto, selected, subtitle, false, Boolean.valueOf(cwSubscriptionNotAllowed),
                  Boolean.valueOf(cwSubscriptionOnHoldNewCard), Boolean.valueOf(onHoldAndBlocked), 4),
              ItemViewType.SELECT_PAYMENTS, null, navigator.getPaymentsMode(), 2
          )
      );
    }
    displayedItems.addAll(selectList);

    // Rows are sorted before the new-method row is appended, so that row always comes last.
    ListSorting.sortWith(displayedItems, new ItemOrder(true));
    ArrayList availablePayment = this.availablePayments;
    if (!availablePayment.isEmpty()) {
      displayedItems.add(
          PaymentViewStateMapper.buildBanner(new USPaymentMethodViewModel(USPaymentMethodEnum.NEW_PAYMENT_METHOD, view.getNewPaymentLabel(), null, null, null, null, null, 0, false, false, false, false, false, false, null, null, null, null, 2097148), ItemViewType.SELECT_PAYMENTS, null, null, 6)
      );
    }
    // With a PIN required, the balance tracker receives the attached list. Otherwise analytics
    // records the current card's method, if there is one.
    boolean pinRequired = navigator.isPinRequired();
    PaymentAnalytics analytics = this.analytics;
    if (pinRequired) {
      balanceTracker.onPaymentMethodsLoaded(attachedPayment);
    } else {
      USPaymentMethodViewModel currentCard = navigator.getCurrentCard();
      if (currentCard != null) {
        analytics.trackPaymentMethod(currentCard.paymentMethodEnum);
      }
    }
    // Stored before display so that applySelectedPayment can later update these same rows.
    listItems = displayedItems;
    view.displayItems(displayedItems);
    // The flag is cleared before navigating so a later rebuild does not navigate again. The steps
    // match a NEW_PAYMENT_METHOD tap.
    if (this.navigateOnComplete) {
      this.navigateOnComplete = false;
      analytics.trackAddNewCard();
      navigator.showPaymentOptions(availablePayment);
      navigator.setPumpId(paymentFlowId);
      navigator.navigateWithPolicy(true, BackstackPolicy.REGULAR);
    }
  }

  /**
   * Loads payment methods
   */
  public final void loadPaymentMethods() {
    ToggleFlags recordPayment = loadState;
    // While loadState.enabled is true, the call does nothing.
    if (!recordPayment.enabled) {
      PaymentMethodsView view = this.view;
      // A view that is not ready leaves the lists untouched; only submit is disabled and the
      // caption refreshed.
      if (view.isReady()) {
        TransactionStatus transactionStatus = this.transactionStatus;
        ArrayList attachedPayment = attachedPayments;
        ArrayList availablePayment = availablePayments;
        // With no transactionStatus, the lists from the previous load are reused.
        if (transactionStatus != null) {
          availablePayment.clear();
          availablePayment.addAll(transactionStatus.availableItems);
          attachedPayment.clear();
          attachedPayment.addAll(transactionStatus.attachedItems);
        }
        Object result = null;
        // Only the first SAMSUNG entry in the available list is picked.
        for (Object elementItem : availablePayment) {
          if (((PaymentMethodDto) elementItem).paymentMethodEnum == USPaymentMethodEnum.SAMSUNG) {
            result = elementItem;
            break;
          }
        }
        PaymentMethodDto samsungPay = (PaymentMethodDto) result;
        // The entry is added to the attached list only when loadState.checked is set.
        if (recordPayment.checked && samsungPay != null) {
          attachedPayment.add(samsungPay);
        }
        if (availablePayment instanceof MarkerInterface && !(availablePayment instanceof ExtendedCallback)) {
          Map.castNotNullClass(availablePayment, "kotlin.collections.MutableCollection");
          throw null;
        }
        // The entry is removed from the available list even when it was not attached. If none was
        // found, this removes nothing.
        availablePayment.remove(samsungPay);
        rebuildItems();
        return;
      }
      PaymentsView navigator = this.navigator;
      navigator.setSubmitEnabled(false);
      navigator.setCaption(view.getCaptionText(), true);
    }
  }

  /**
   * Called when a payment method is selected
   *
   * @param paymentMethod The selected payment method
   */
  public final void onPaymentMethodSelected(USPaymentMethodViewModel paymentMethod) {
    PresenterUtils.checkNotNullParameter(paymentMethod, "paymentMethod");
    StaticConfigurationContract staticConfig = (StaticConfigurationContract) this.staticConfigLazy.getValue();
    USPaymentMethodEnum methodEnum = paymentMethod.paymentMethodEnum;
    // A banned method in subscription mode makes the tap a no-op, with no tracking.
    if (staticConfig.isCWsubscriptionsBannedPaymentMethod(methodEnum) && this.cwSubscriptionMode) {
      return;
    }

    PaymentsView navigator = this.navigator;
    boolean pinRequired = navigator.isPinRequired();
    PaymentAnalytics analytics = this.analytics;
    if (pinRequired) {
      balanceTracker.onPaymentMethodSelected(methodEnum);
    } else {
      analytics.trackSelection(methodEnum);
    }
    switch (methodEnum) {
      // Opens the add-method flow with the available list, the same as the navigateOnComplete
      // path.
      case NEW_PAYMENT_METHOD: {
        analytics.trackAddNewCard();
        navigator.showPaymentOptions(availablePayments);
        navigator.setPumpId(paymentFlowId);
        navigator.navigateWithPolicy(true, BackstackPolicy.REGULAR);
        break;
      }

      default: {
        boolean isPinRequired = navigator.isPinRequired();
        Boolean bimPending = paymentMethod.isBimEnrollmentPendingState;
        // With a PIN required, handling depends only on the method type and never reaches the
        // validity checks below. An unlisted method is selected only when editable.
        if (isPinRequired) {
          if (methodEnum == USPaymentMethodEnum.GOOGLE_PAY) {
            navigator.dismiss();
            break;
          }
          if (methodEnum == USPaymentMethodEnum.SAMSUNG) {
            navigator.resetForm();
            break;
          }
          if (methodEnum == USPaymentMethodEnum.E_GIFT) {
            navigator.showError(paymentMethod.icon, paymentMethod.displayText, paymentMethod.cardImageUrl, paymentMethod.secondaryDisplayText, paymentMethod.userPaymentSourceId);
            break;
          }
          if (methodEnum == USPaymentMethodEnum.BIM) {
            // A null pending flag counts as not pending, because areEqual with TRUE is false.
            if (PresenterUtils.areEqual(bimPending, Boolean.TRUE)) {
              navigator.updateCard(paymentMethod, new CardUpdate("", paymentMethod, ""));
              break;
            }
            navigator.selectCard(paymentMethod);
            break;
          }
          if (paymentMethod.isEditable) {
            navigator.selectCard(paymentMethod);
          }
          break;
        }

        boolean isCardValid;
        // A card is usable when it is an e-gift with sufficient funds and its secondary text, or
        // any other method that is not blocked. An unusable tap does nothing.
        if (paymentMethod.isEGift()) {
          isCardValid = paymentMethod.balanceState == USPaymentsBalanceState.SUFFICIENT_FUNDS && !paymentMethod.isEGiftMissingSecondaryText();
        } else {
          isCardValid = !paymentMethod.blocked;
        }
        if (isCardValid) {
          if (methodEnum == USPaymentMethodEnum.BIM && PresenterUtils.areEqual(bimPending, Boolean.TRUE)) {
            navigator.updateCard(paymentMethod, new CardUpdate("", paymentMethod, ""));
            break;
          }

          boolean hasCarWashSubscription;
          // A subscription counts only in subscription mode with a product carrying a subscriber
          // id.
          if (cwSubscriptionMode) {
            CarWashSubscriptionPaymentMethodData product = navigator.getProduct();
            hasCarWashSubscription = (product != null ? product.subscriberId : null) != null;
          } else {
            hasCarWashSubscription = false;
          }
          PaymentMethodsView view = this.view;
          if (hasCarWashSubscription) {
            USPaymentMethodViewModel selectedModel = this.selectedPayment;
            // Choosing a method other than the preselected one: when the status is neither
            // new-card-required nor retry-on-hold, it goes to handleAttachedPayment. Otherwise
            // control falls to the price callback at the next step.
            if (!PresenterUtils.areEqual(paymentMethod.userPaymentSourceId, selectedModel != null ? selectedModel.userPaymentSourceId : null)) {
              CarWashSubscriptionPaymentMethodData carWashProduct = navigator.getProduct();
              UsPaymentsCarWashUserSubscriptionItemStatus newCardStatus;
              if (carWashProduct == null || (newCardStatus = carWashProduct.subscriptionStatus) == null
                  || !newCardStatus.isOnHoldNewCardRequired()) {
                CarWashSubscriptionPaymentMethodData retryProduct = navigator.getProduct();
                if (retryProduct == null) {
                  handleAttachedPayment(paymentMethod);
                  break;
                }
                UsPaymentsCarWashUserSubscriptionItemStatus retryStatus = retryProduct.subscriptionStatus;
                if (retryStatus == null || !retryStatus.isOnHoldPaymentRetry()) {
                  handleAttachedPayment(paymentMethod);
                  break;
                }
              }
              CarWashSubscriptionPaymentMethodData priceProduct = navigator.getProduct();
              // A null result from SafeCalls.letBoth leads to the car-wash error state.
              if ((UnitValue) SafeCalls.letBoth(
                  paymentMethod,
                  priceProduct != null ? priceProduct.priceSubscription : null,
                  new PaymentMethodCallback(this, paymentMethod)
              ) == null) {
                view.showErrorState(CarWashErrorFactory.INSTANCE.buildErrorState());
              }
              break;
            }
            // Re-choosing the preselected method just finishes the selection.
            view.finishSelection();
            break;
          }
          // Outside a subscription, the whole model is compared with the current card: a different
          // one is applied, and the same one just finishes.
          if (!paymentMethod.equals(navigator.getCurrentCard())) {
            handleAttachedPayment(paymentMethod);
            break;
          }
          view.finishSelection();
        }
        break;
      }
    }
  }

  /**
   * Handle an attached payment method
   *
   * @param paymentMethod The payment method to handle
   */
  public final void handleAttachedPayment(USPaymentMethodViewModel paymentMethod) {
    // The copy of the tapped model becomes the new selection that applySelectedPayment receives.
    USPaymentMethodViewModel newSelectedPayment = USPaymentMethodViewModel.copy(paymentMethod, null, true, null, null, 2096895);
    PaymentMethodDto dto = null;
    // The same matching rule as in rebuildItems: card id when the DTO has a card, method enum when
    // it has none. If nothing matches, the method does nothing.
    for (Object item : attachedPayments) {
      PaymentMethodDto attached = (PaymentMethodDto) item;
      if ((attached.card != null && PresenterUtils.areEqual(attached.card.id, newSelectedPayment.userPaymentSourceId))
          || (attached.card == null && attached.paymentMethodEnum == newSelectedPayment.paymentMethodEnum)) {
        dto = attached;
        break;
      }
    }
    if (dto != null) {
      PaymentsView navigator = this.navigator;
      boolean hasCarWashSubscription;
      if (cwSubscriptionMode) {
        CarWashSubscriptionPaymentMethodData product = navigator.getProduct();
        hasCarWashSubscription = (product != null ? product.subscriberId : null) != null;
      } else {
        hasCarWashSubscription = false;
      }
      if (hasCarWashSubscription) {
        CarWashSubscriptionPaymentMethodData product = navigator.getProduct();
        Integer subscriberId = product != null ? product.subscriberId : null;
        String sourceId = paymentMethod.userPaymentSourceId;
        // A non-numeric source id such as "abc" gives null from toIntOrNull and is passed on as
        // null. A null result from letBoth shows the error state.
        if ((UnitValue) SafeCalls.letBoth(
            subscriberId,
            sourceId != null ? StringNumbers.toIntOrNull(sourceId) : null,
            new SubscriptionIdCallback(this, paymentMethod)
        ) == null) {
          CarWashErrorState.Failure errorState = CarWashErrorFactory.INSTANCE.buildErrorState();
          view.showErrorState(errorState);
        }
      } else if (!navigator.hasPendingChanges()) {
        SetDefaultPaymentParams params = new SetDefaultPaymentParams(dto, null, 2);
        UseCase useCase = subscriptionInteractor;
        useCase.rawParams = params;
        final class SetDefaultResultHandler extends Lambda implements UnaryLambda {
          public SetDefaultResultHandler() {
            super(1);
          }

          @Override
          public final Object invoke(Object value) {
            Result result = (Result) value;
            PresenterUtils.checkNotNullParameter(result, "result");
            if (result instanceof Success) {
              // Uses the copy captured when the request was made, not any later selection.
              UsPaymentMethodsPresenter.this.applySelectedPayment(newSelectedPayment);
            }
            return UnitValue.INSTANCE;
          }
        }
        SetDefaultResultHandler handler = new SetDefaultResultHandler();
        invoker.execute(useCase, handler);
      } else {
        applySelectedPayment(newSelectedPayment);
      }
    }
  }

  /**
   * Applies the selected payment method to the items list
   *
   * @param newSelectedPayment The payment method to be added to the selected payment of the presenter
   */
  public final void applySelectedPayment(USPaymentMethodViewModel newSelectedPayment) {
    PaymentsView navigator = this.navigator;
    // The card is saved before the rows are touched, so the navigator holds the new selection even
    // when the list must be rebuilt.
    navigator.saveCard(newSelectedPayment);
    boolean pinRequired = navigator.isPinRequired();
    USPaymentMethodEnum methodEnum = newSelectedPayment.paymentMethodEnum;
    if (pinRequired) {
      balanceTracker.onPaymentMethodSelected(methodEnum);
    } else {
      analytics.trackSelection(methodEnum);
    }
    // Existing rows are updated in place. A row becomes default when its source id equals the new
    // one, or when its id is null and its enum matches. For example, a cardless GOOGLE_PAY row is
    // marked when GOOGLE_PAY is chosen. With no rows yet, the whole list is rebuilt instead.
    boolean hasItems = !listItems.isEmpty();
    PaymentMethodsView view = this.view;
    if (hasItems) {
      for (USPaymentMethodItem listItem : (ArrayList<USPaymentMethodItem>) listItems) {
        USPaymentMethodViewModel viewModel = listItem.paymentMethodViewModel;
        String sourceId = viewModel.userPaymentSourceId;
        boolean isDefault;
        if (sourceId == null || !sourceId.equals(newSelectedPayment.userPaymentSourceId)) {
          USPaymentMethodViewModel itemModel = listItem.paymentMethodViewModel;
          isDefault = itemModel.userPaymentSourceId == null && itemModel.paymentMethodEnum == methodEnum;
        } else {
          isDefault = true;
        }
        viewModel.isDefault = isDefault;
      }
      view.displayItems(listItems);
    } else {
      rebuildItems();
    }
    // The selection finishes only after the updated rows are displayed.
    view.finishSelection();
  }
}
