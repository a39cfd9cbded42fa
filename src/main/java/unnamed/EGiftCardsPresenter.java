/*
 * Loads the user's payment methods when the view is ready, keeps only the eGift ones, and shows
 * them as list items followed by an add-new tile. For each listed card a balance-check use case is
 * prepared, and all of them go to the invoker together with ApplyGiftUpdates, which gets the same
 * list object that is then shown. Taps route through the inherited router to the detail, add or
 * web-view screens, while added or deleted cards trigger a snackbar and a fresh load. Every load
 * empties the view first, and a failed load sends the user to the error screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.uspayments.model.ItemViewType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar;
import com.telnono.b2c.designsystem.webnavigator.HttpMethod;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;

import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lists the user's eGift cards, starts balance checks for them, and appends an add-new tile.
 * The presenter of OverviewEGiftCardsListActivity: its view is the screen's OverviewEGiftCardsListView,
 * and the screen's four calls (onItemClicked, onBuyEGiftCardClicked,
 * onCardDeleted, onCardAdded) go to GiftCardNavigator, the list's router.
 */
public final class EGiftCardsPresenter extends BaseRouterFragment<GiftCardNavigator> {
    public final CheckoutPaymentMethodsUseCase paymentsInteractor;
    public final OverviewEGiftCardsListView view;
    public final EGiftCardsAnalytics tracker;
    public final DynamicConfigurationContract dynamicConfig;

    public EGiftCardsPresenter(OverviewEGiftCardsListView eGiftCardsView, CheckoutPaymentMethodsUseCase checkoutPaymentMethodsUseCase, EGiftCardsAnalytics screenCallbacks2, DynamicConfigurationContract dynamicConfigurationContract, GiftCardNavigator giftCardNavigator, SelectBuilder selectBuilder) {
        super(giftCardNavigator, selectBuilder);
        this.view = eGiftCardsView;
        this.paymentsInteractor = checkoutPaymentMethodsUseCase;
        this.tracker = screenCallbacks2;
        this.dynamicConfig = dynamicConfigurationContract;
    }

    @Override
    public final void onViewReady() {
        // The first load; onCardDeleted and onCardAdded repeat it later.
        loadEGiftCards();
    }

    /** The screen is tracked each time it starts (the other version's onBackPressed2). */
    @Override
    public final void onStart() {
        this.tracker.trackEGiftOverviewScreen();
    }

    /**
     * A tapped row: an eGift card with its balance opens its details, the add tile the add screen
     * (tracked first); other taps do nothing. The tap handler of the other version
     * (OverviewListActionHandler) had this body.
     */
    public final void onItemClicked(USPaymentMethodViewModel paymentMethod) {
        // Rows are told apart by paymentMethodEnum, so both an add tile and a card arrive here as
        // a USPaymentMethodViewModel.
        switch (paymentMethod.paymentMethodEnum) {
            case E_GIFT:
                // A card whose secondary text is missing is not opened, so a tap on it does
                // nothing.
                if (!paymentMethod.isEGiftMissingSecondaryText()) {
                    this.router.openEGiftCardDetail(paymentMethod.icon, paymentMethod.displayText, paymentMethod.cardImageUrl,
                            paymentMethod.secondaryDisplayText, paymentMethod.userPaymentSourceId);
                }
                break;
            case NEW_PAYMENT_METHOD:
                this.tracker.onAddEGiftCardClick();
                this.router.openAddEGiftCard();
                break;
            default:
                break;
        }
    }

    /** The buy button opens the configured eGift card shop in the web view. */
    public final void onBuyEGiftCardClicked() {
        this.tracker.onBuyEGiftCardsClick();
        // The payments config may be absent; then url stays null and, after the click is tracked,
        // nothing opens.
        Payments payments = this.dynamicConfig.getPayments();
        String url = payments != null ? payments.getBuyEGiftCardUrl() : null;
        if (url != null) {
            // The shop page is requested with GET and a close option on the navigation bar.
            this.router.openBuyEGiftCardWebView(new HttpParams(url, HttpMethod.GET, ShellWebNavigationBar.NavigationOption.CLOSE, false, false, null, 120));
        }
    }

    /** A card removed on its details screen: told, and the list loaded again. */
    public final void onCardDeleted(String cardName) {
        this.view.showCardRemovedSnackbar(cardName);
        loadEGiftCards();
    }

    /** A card added on the add screen: told, and the list loaded again. */
    public final void onCardAdded(String cardName) {
        this.view.showCardAddedSnackbar(cardName);
        loadEGiftCards();
    }

    public final void loadEGiftCards() {
        // The list is emptied while it loads (the other version's showLoading).
        this.view.showEmptyState();
        // The use case reads its params from a field, so they are set before execute is called; a
        // repeat load overwrites the previous params.
        GetFundingAccountsParams getFundingAccountsParams = new GetFundingAccountsParams(null, null, 7);
        CheckoutPaymentMethodsUseCase getPaymentMethodsUseCase = this.paymentsInteractor;
        getPaymentMethodsUseCase.getClass();
        getPaymentMethodsUseCase.params = getFundingAccountsParams;
        PaymentMethodsHandler paymentMethodsHandler = new PaymentMethodsHandler();
        // Results arrive in PaymentMethodsHandler.invoke, which builds and shows the list.
        this.invoker.execute(getPaymentMethodsUseCase, paymentMethodsHandler);
    }

    /**
     * Callback of the load: turns a Result into list items or an error route; it runs as a
     * Function1 and always returns Unit.
     */
    final class PaymentMethodsHandler extends Lambda implements Function1 {
        public PaymentMethodsHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Result result = (Result) obj;
            Intrinsics.checkNotNullParameter(result, "result");
            EGiftCardsPresenter eGiftCardsPresenter = EGiftCardsPresenter.this;
            if (result instanceof Success) {
                Iterable iterable = (Iterable) ((TransactionStatus) ((Success) result).data).paymentMethods;
                ArrayList eGiftMethods = new ArrayList();
                for (Object paymentMethod : iterable) {
                    // Only methods whose enum is E_GIFT survive; for example, three methods that
                    // include one eGift card yield a single item.
                    if (((PaymentMethodDto) paymentMethod).paymentMethodEnum == USPaymentMethodEnum.E_GIFT) {
                        eGiftMethods.add(paymentMethod);
                    }
                }
                ArrayList items = new ArrayList(CollectionUtils.collectionSizeOrDefault(eGiftMethods));
                Iterator it = eGiftMethods.iterator();
                while (it.hasNext()) {
                    PaymentMethodDto paymentMethodDto = (PaymentMethodDto) it.next();
                    // Each card becomes an E_GIFT item, with the card mask text supplied by the
                    // view.
                    items.add(PaymentViewStateMapper.toItemState(PaymentViewStateMapper.toPaymentItem$default(paymentMethodDto, false, eGiftCardsPresenter.view.getCardMaskText(), false, null, null, null, 61), ItemViewType.E_GIFT, null, null, 6));
                }
                // The output of CollectionJoiner.distinct is copied into a new ArrayList so that
                // the add tile can be appended to it.
                ArrayList distinct = new ArrayList(CollectionJoiner.distinct(items));
                // With no eGift cards, no balance checks start and the shown list holds just the
                // add tile.
                if (!distinct.isEmpty()) {
                    // one balance check per eGift card, run together
                    ArrayList balanceChecks = new ArrayList(CollectionUtils.collectionSizeOrDefault(distinct));
                    Iterator it2 = distinct.iterator();
                    while (it2.hasNext()) {
                        USPaymentMethodItem uSPaymentMethodItem = (USPaymentMethodItem) it2.next();
                        // A use case instance is fetched from Koin for each card and given that
                        // card's params.
                        UseCase eGiftBalanceCheckUseCase = (EGiftBalanceCheckUseCase) KoinJavaComponent.get(EGiftBalanceCheckUseCase.class);
                        String userPaymentSourceId = uSPaymentMethodItem.paymentMethodViewModel.userPaymentSourceId;
                        // A card without a payment source id is checked with an empty-string id.
                        GetBalanceParams getBalanceParams = new GetBalanceParams(userPaymentSourceId == null ? "" : userPaymentSourceId);
                        eGiftBalanceCheckUseCase.getClass();
                        eGiftBalanceCheckUseCase.params = getBalanceParams;
                        balanceChecks.add(eGiftBalanceCheckUseCase);
                    }
                    UseCase[] useCaseArr = (UseCase[]) balanceChecks.toArray(new UseCase[0]);
                    UseCase[] useCaseArr2 = Arrays.copyOf(useCaseArr, useCaseArr.length);
                    ApplyGiftUpdates applyGiftUpdates = new ApplyGiftUpdates(balanceChecks, eGiftCardsPresenter, distinct);
                    // ApplyGiftUpdates gets the use cases and the same distinct list that receives
                    // the add tile just below.
                    eGiftCardsPresenter.invoker.invoke(useCaseArr2, applyGiftUpdates);
                }
                OverviewEGiftCardsListView eGiftCardsView = eGiftCardsPresenter.view;
                // The add tile's position is the list size before the tile is added; for example,
                // two cards give position 2, which is the tile's index once it is appended.
                distinct.add(PaymentViewStateMapper.toItemState(new USPaymentMethodViewModel(USPaymentMethodEnum.NEW_PAYMENT_METHOD, eGiftCardsView.getAddButtonText(), null, null, null, null, null, 0, false, false, false, false, false, false, null, null, null, null, 2097148), ItemViewType.E_GIFT, Integer.valueOf(distinct.size()), null, 4));
                eGiftCardsView.showEGiftCards(distinct);
            } else {
                // Any non-Success result leaves the emptied view and opens the error screen
                // instead.
                eGiftCardsPresenter.router.openSomethingWentWrong();
            }
            return Unit.INSTANCE;
        }
    }
}
