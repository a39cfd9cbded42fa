package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.uspayments.model.ItemViewType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;

/**
 * Lists the user's eGift cards, starts balance checks for them, and appends an add-new tile.
 */
public final class EGiftCardsPresenter extends BaseRouterFragment<GiftCardNavigator> {
    public final CheckoutPaymentMethodsUseCase paymentsInteractor;
    public final EGiftCardsView view;
    public final EGiftCardsAnalytics tracker;
    public final DynamicConfigurationContract dynamicConfig;

    public EGiftCardsPresenter(EGiftCardsView eGiftCardsView, CheckoutPaymentMethodsUseCase checkoutPaymentMethodsUseCase, EGiftCardsAnalytics screenCallbacks2, DynamicConfigurationContract dynamicConfigurationContract, GiftCardNavigator giftCardNavigator, SelectBuilder selectBuilder) {
        super(giftCardNavigator, selectBuilder);
        this.view = eGiftCardsView;
        this.paymentsInteractor = checkoutPaymentMethodsUseCase;
        this.tracker = screenCallbacks2;
        this.dynamicConfig = dynamicConfigurationContract;
    }

    @Override
    public final void onViewReady() {
        loadEGiftCards();
    }

    @Override
    public final void onBackPressed2() {
        this.tracker.trackEGiftOverviewScreen();
    }

    public final void loadEGiftCards() {
        this.view.showLoading();
        // Params are set on the shared use case before execution, so a reload overwrites the
        // previous call's params.
        GetFundingAccountsParams getFundingAccountsParams = new GetFundingAccountsParams(null, null, 7);
        CheckoutPaymentMethodsUseCase getPaymentMethodsUseCase = this.paymentsInteractor;
        getPaymentMethodsUseCase.getClass();
        getPaymentMethodsUseCase.params = getFundingAccountsParams;
        PaymentMethodsHandler paymentMethodsHandler = new PaymentMethodsHandler();
        this.invoker.execute(getPaymentMethodsUseCase, paymentMethodsHandler);
    }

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
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    // Only E_GIFT payment methods are shown on this screen.
                    if (((PaymentMethodDto) obj2).type == USPaymentMethodEnum.E_GIFT) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList(IntFilter.sizeOf(arrayList));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    PaymentMethodDto paymentMethodDto = (PaymentMethodDto) it.next();
                    arrayList2.add(PaymentViewStateMapper.buildBanner(PaymentViewStateMapper.toPaymentItem(paymentMethodDto, false, eGiftCardsPresenter.view.getAccountId(), false, null, null, null, 61), ItemViewType.E_GIFT, null, null, 6));
                }
                // Duplicates are removed before balance checks so each card is checked once.
                ArrayList distinct = CollectionJoiner.distinct(arrayList2);
                eGiftCardsPresenter.view.hideLoading();
                if (!distinct.isEmpty()) {
                    // one balance check per eGift card, run together
                    ArrayList arrayList3 = new ArrayList(IntFilter.sizeOf(distinct));
                    Iterator it2 = distinct.iterator();
                    while (it2.hasNext()) {
                        USPaymentMethodItem uSPaymentMethodItem = (USPaymentMethodItem) it2.next();
                        UseCase eGiftBalanceCheckUseCase = (EGiftBalanceCheckUseCase) LazyFactory.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolverLambda(eGiftCardsPresenter, 2)).getValue();
                        String userPaymentSourceId = uSPaymentMethodItem.paymentMethodViewModel.userPaymentSourceId;
                        // A missing source id becomes an empty string instead of null.
                        GetBalanceParams getBalanceParams = new GetBalanceParams(userPaymentSourceId == null ? "" : userPaymentSourceId);
                        eGiftBalanceCheckUseCase.getClass();
                        eGiftBalanceCheckUseCase.params = getBalanceParams;
                        arrayList3.add(eGiftBalanceCheckUseCase);
                    }
                    UseCase[] useCaseArr = (UseCase[]) arrayList3.toArray(new UseCase[0]);
                    UseCase[] useCaseArr2 = Arrays.copyOf(useCaseArr, useCaseArr.length);
                    ApplyGiftUpdates applyGiftUpdates = new ApplyGiftUpdates(arrayList3, eGiftCardsPresenter, distinct);
                    // Balance updates arrive later through ApplyGiftUpdates; the list is shown
                    // immediately without them.
                    eGiftCardsPresenter.invoker.executeAll(useCaseArr2, applyGiftUpdates);
                }
                EGiftCardsView eGiftCardsView = eGiftCardsPresenter.view;
                // The add-new tile is appended after the checks start and gets the card count as
                // its position, e.g. two cards give index 2.
                distinct.add(PaymentViewStateMapper.buildBanner(new USPaymentMethodViewModel(USPaymentMethodEnum.NEW_PAYMENT_METHOD, eGiftCardsView.getEGiftDisplayText(), null, null, null, null, null, 0, false, false, false, false, false, false, null, null, null, null, 2097148), ItemViewType.E_GIFT, Integer.valueOf(distinct.size()), null, 4));
                eGiftCardsView.showPaymentMethods(distinct);
            } else {
                eGiftCardsPresenter.view.hideLoading();
                // Any non-Success result hides loading and routes to the generic error screen.
                eGiftCardsPresenter.router.openSomethingWentWrong();
            }
            return Unit.INSTANCE;
        }
    }
}
