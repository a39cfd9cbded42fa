/*
 * Presenter for the car wash product selection step. When the view is ready, it shows a loading
 * row and then runs the products, balance and, if the car wash subscription setting is on, flex
 * pass use cases as one batch. Results are picked out by each use case's key and handed to
 * handlers through ValueCombiner. buildToggleChips turns products and balances into a filtered
 * list, one chip per section present and the visible list, and only then looks up a payment method
 * for the flow. The products and toggleChips fields it sets are what onFilterChipSelected later
 * reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.telnono.b2c.designsystem.chip.ChipItem;
import com.telnono.b2c.designsystem.chip.ShellChip;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashProductViewModelType;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectProductViewModel extends BasePresenter<CarWashProductListView> {
    /**
     * The list from the last buildToggleChips call, set even when it is empty; null until that
     * method has run.
     */
    public ArrayList products;
    /**
     * Chips in display order. They are set only when buildToggleChips finds products, so an empty
     * result leaves any earlier chips in place.
     */
    public ArrayList toggleChips;
    public final CarWashSubscriptionStatusUseCase flexPassSource;
    public final AbstractResultMapper singleWashSource;
    public final CheckoutPaymentMethodsUseCase flexSource;
    /**
     * The static configuration, resolved once on first use; loadProducts, its response handler and
     * buildToggleChips all read the subscription setting from it.
     */
    public final LazyValue configuration;
    public final BeaconCarWashTypeView viewModel;
    public final ForwardingCollector productsSource;
    public final CarWashProductListView view;
    public final LoadFormsUseCase subscriptionSource;

    /**
     * The products on sale come from ForwardingCollector, the user's balance from LoadFormsUseCase,
     * the subscription status from CarWashSubscriptionStatusUseCase, the payment method from the
     * preferred one (AbstractResultMapper), else the user's methods (CheckoutPaymentMethodsUseCase);
     * beaconCarWashTypeView is the flow, which keeps the chosen type and takes the chosen product.
     */
    public SelectProductViewModel(ForwardingCollector productsUseCase, LoadFormsUseCase subscriptionPlansUseCase, AbstractResultMapper singleWashUseCase, CheckoutPaymentMethodsUseCase flexSelfRenewalSubscriptionRequestUseCase, CarWashSubscriptionStatusUseCase flexPassUseCase, CarWashProductListView view, BeaconCarWashTypeView beaconCarWashTypeView, ScreenNavigator router, SelectBuilder errorReporter) {
        super(router, errorReporter);
        this.productsSource = productsUseCase;
        this.subscriptionSource = subscriptionPlansUseCase;
        this.singleWashSource = singleWashUseCase;
        this.flexSource = flexSelfRenewalSubscriptionRequestUseCase;
        this.flexPassSource = flexPassUseCase;
        this.view = view;
        this.viewModel = beaconCarWashTypeView;
        this.configuration = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigLazyProvider(this));
    }

    @Override
    public final void onViewReady() {
        loadProducts();
    }

    @Override
    public final void onResume() {
        // Each resume calls onCancel on the list view. Only while the flow reports that it is
        // loading are onRetry and the flow's showProgress also called.
        CarWashProductListView view = this.view;
        view.onCancel();
        BeaconCarWashTypeView beaconCarWashTypeView = this.viewModel;
        if (beaconCarWashTypeView.isLoading()) {
            view.onRetry();
            beaconCarWashTypeView.showProgress();
        }
    }

    public final void loadProducts() {
        ArrayList loadingList = new ArrayList<>();
        // A single LOADING placeholder row fills the list while the batch runs; the next
        // onItemsLoaded call replaces it.
        loadingList.add(new CarWashProductViewModel(null, BeaconCarWashProductViewModelType.LOADING, null, null, null, false, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, true, null, null, null, null, null));
        this.view.onItemsLoaded(loadingList);
        // Order in this list does not matter to the handler, which finds each result by the use
        // case's key.
        ArrayList useCases = new ArrayList<>();
        useCases.add(this.productsSource);
        // The subscription request is set on the shared use case before it is queued, so it
        // applies to this batch: the balance fresh from the server, without the codes.
        LoadParams request = new LoadParams(false, true, false, false);
        UseCase subscriptionSource = this.subscriptionSource;
        subscriptionSource.params = request;
        useCases.add(subscriptionSource);
        // The response handler reads the same setting to decide whether to look for the flex pass
        // result in the batch.
        if (((StaticConfigurationContract) this.configuration.getValue()).isCarWashSubscriptionEnabled()) {
            useCases.add(this.flexPassSource);
        }
        UseCase[] useCaseArray = (UseCase[]) useCases.toArray(new UseCase[0]);
        // The invoker gets a copy of the array, not the array built from the list.
        UseCase[] useCaseCopy = Arrays.copyOf(useCaseArray, useCaseArray.length);
        final class ProductsResponseHandler extends Lambda implements Function1 {
            public ProductsResponseHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                UseCaseResult multipleResponse = (UseCaseResult) obj;
                Intrinsics.checkNotNullParameter(multipleResponse, "multipleResponse");
                // Only a Success batch result is handled; any other outcome returns Unit and
                // leaves the list as it is.
                if (multipleResponse instanceof Success) {
                    Map responses = ResultMapper.toMap((Result) multipleResponse);
                    SelectProductViewModel presenter = SelectProductViewModel.this;
                    // A missing result, or one that is not a SuccessResult, becomes null data
                    // rather than an error, so the combiner below sees null inputs.
                    Object productsResult = responses.get(presenter.productsSource.key);
                    SuccessResult productsSuccess;
                    if (productsResult instanceof SuccessResult) {
                        productsSuccess = (SuccessResult) productsResult;
                    } else {
                        productsSuccess = null;
                    }
                    CarWashList carWashList;
                    if (productsSuccess != null) {
                        carWashList = (CarWashList) productsSuccess.data;
                    } else {
                        carWashList = null;
                    }
                    Object balanceResult = ResultMapper.toMap((Result) multipleResponse).get(presenter.subscriptionSource.key);
                    SuccessResult balanceSuccess;
                    if (balanceResult instanceof SuccessResult) {
                        balanceSuccess = (SuccessResult) balanceResult;
                    } else {
                        balanceSuccess = null;
                    }
                    BalanceWrapper balanceWrapper;
                    if (balanceSuccess != null) {
                        balanceWrapper = (BalanceWrapper) balanceSuccess.data;
                    } else {
                        balanceWrapper = null;
                    }
                    boolean carWashSubscriptionEnabled = ((StaticConfigurationContract) presenter.configuration.getValue())
                            .isCarWashSubscriptionEnabled();
                    CarWashProductListView view = presenter.view;
                    if (carWashSubscriptionEnabled) {
                        Object flexPassResult = ResultMapper.toMap((Result) multipleResponse).get(presenter.flexPassSource.key);
                        SuccessResult flexPassSuccess;
                        if (flexPassResult instanceof SuccessResult) {
                            flexPassSuccess = (SuccessResult) flexPassResult;
                        } else {
                            flexPassSuccess = null;
                        }
                        // A null return from ValueCombiner sends the view to onSkip; otherwise the
                        // handler given to the combiner takes over.
                        if (ValueCombiner.combineWithFlexPass(carWashList, balanceWrapper, flexPassSuccess != null ? (SubscriptionStatusResult) flexPassSuccess.data : null, new CarWashSubscriptionHandler(presenter)) == null) {
                            view.onSkip();
                        }
                    } else if (ValueCombiner.combine(carWashList, balanceWrapper, new ProductsBalanceHandler(presenter)) == null) {
                        view.onSkip();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The invoker from BasePresenter runs the batch and calls the handler with the combined
        // result.
        this.invoker.invoke(useCaseCopy, new ProductsResponseHandler());
    }

    public final void buildToggleChips(CarWashList carWashList, BalanceWrapper balanceWrapper, boolean hasSubscription) {
        // balanceWrapper must not be null here; its balances are read directly.
        // The 30-day passes are checked against the subscription products, the subscriptions
        // against the self-renewing ones.
        List buildProductList = BeaconCarWashItemMapper.buildProductList(carWashList, balanceWrapper.thirtyDayPasses, balanceWrapper.subscriptions, hasSubscription);
        // The configuration is read for each item. With the setting on, SUBSCRIPTIONS rows are
        // dropped and SELF_RENEWAL_SUBSCRIPTIONS rows kept; with it off, the reverse.
        ArrayList arrayList = new ArrayList();
        for (Object next : buildProductList) {
            // Leave out the subscription kind that the current configuration does not offer
            if (((CarWashProductViewModel) next).section == (((StaticConfigurationContract) this.configuration.getValue()).isCarWashSubscriptionEnabled()
                    ? BeaconCarWashTypeProductViewModel.SUBSCRIPTIONS
                    : BeaconCarWashTypeProductViewModel.SELF_RENEWAL_SUBSCRIPTIONS)) {
                continue;
            }
            arrayList.add(next);
        }
        CarWashProductListView view = this.view;
        // With nothing left, the view skips the step. No chips are built, no payment lookup runs,
        // and products still becomes the empty list below.
        if (arrayList.isEmpty()) {
            view.onSkip();
        } else {
            BeaconCarWashTypeView beaconCarWashTypeView = this.viewModel;
            // The flow's selected type is read once. The chip for that type is marked SELECTED and
            // the others ENABLE.
            BeaconCarWashTypeProductViewModel selectedType = beaconCarWashTypeView.getProductViewModel();
            ArrayList<ChipDependencies.ChipDataWrapper> chips = new ArrayList<>();
            // Four passes, each adding at most one chip on its first match, give the fixed order
            // self-renewal, subscriptions, flex, single. For example, rows SINGLE, FLEX, SINGLE
            // with FLEX selected give chips [FLEX selected, SINGLE enabled]. A section outside
            // these four gets no chip.
            for (Object item : arrayList) {
                BeaconCarWashTypeProductViewModel type = BeaconCarWashTypeProductViewModel.SELF_RENEWAL_SUBSCRIPTIONS;
                if (((CarWashProductViewModel) item).section == type) {
                    ShellChip.State chipState = selectedType == type ? ShellChip.State.SELECTED : ShellChip.State.ENABLE;
                    String text = ((StringResolver) ChipDependencies.stringResolver.getValue())
                            .getString(R.string.car_wash_history_subscriptions2_toggle);
                    chips.add(new ChipDependencies.ChipDataWrapper(new ChipItem(null, text, chipState), type));
                    break;
                }
            }
            for (Object item : arrayList) {
                BeaconCarWashTypeProductViewModel type = BeaconCarWashTypeProductViewModel.SUBSCRIPTIONS;
                if (((CarWashProductViewModel) item).section == type) {
                    ShellChip.State chipState = selectedType == type ? ShellChip.State.SELECTED : ShellChip.State.ENABLE;
                    String text = ((StringResolver) ChipDependencies.stringResolver.getValue())
                            .getString(R.string.car_wash_history_subscriptions_toggle);
                    chips.add(new ChipDependencies.ChipDataWrapper(new ChipItem(null, text, chipState), type));
                    break;
                }
            }
            for (Object item : arrayList) {
                BeaconCarWashTypeProductViewModel type = BeaconCarWashTypeProductViewModel.FLEX;
                if (((CarWashProductViewModel) item).section == type) {
                    ShellChip.State chipState = selectedType == type ? ShellChip.State.SELECTED : ShellChip.State.ENABLE;
                    String text = ((StringResolver) ChipDependencies.stringResolver.getValue())
                            .getString(R.string.car_wash_history_flexpass_toggle);
                    chips.add(new ChipDependencies.ChipDataWrapper(new ChipItem(null, text, chipState), type));
                    break;
                }
            }
            for (Object item : arrayList) {
                BeaconCarWashTypeProductViewModel type = BeaconCarWashTypeProductViewModel.SINGLE;
                if (((CarWashProductViewModel) item).section == type) {
                    ShellChip.State chipState = selectedType == type ? ShellChip.State.SELECTED : ShellChip.State.ENABLE;
                    String text = ((StringResolver) ChipDependencies.stringResolver.getValue())
                            .getString(R.string.car_wash_history_singlewash_toggle);
                    chips.add(new ChipDependencies.ChipDataWrapper(new ChipItem(null, text, chipState), type));
                    break;
                }
            }
            // Stored before the list is shown, so a chip tap handled after this point sees these
            // chips.
            this.toggleChips = chips;
            ArrayList chipModels = new ArrayList();
            for (ChipDependencies.ChipDataWrapper wrapper : chips) {
                chipModels.add(wrapper.viewModel);
            }
            view.onItemSelected(new ChipsGroupData(chipModels, true, true, true, null));
            // The list shown is narrowed to the selected type, or left whole when the flow has
            // none.
            showFilteredProducts(arrayList, beaconCarWashTypeView.getProductViewModel());
            // The single wash request runs only after chips and the list are shown, and only when
            // products exist: the preferred payment method, else the user's first, goes to the flow.
            this.invoker.execute(this.singleWashSource, (Function1<Result, Unit>) result -> {
                if (result instanceof Success) {
                    onPaymentMethod((PaymentMethodDto) ((Success) result).data);
                } else {
                    // The parameters are set on the shared flexSource just before it runs, so they
                    // apply to this call.
                    this.flexSource.params = new GetFundingAccountsParams(null, null, 7);
                    this.invoker.execute(this.flexSource, (Function1<Result, Unit>) methods -> {
                        // A failed call or an empty method list sends nothing to the flow;
                        // otherwise the first method in the list is used.
                        if (methods instanceof Success && !((TransactionStatus) ((Success) methods).data).paymentMethods.isEmpty()) {
                            onPaymentMethod(((TransactionStatus) ((Success) methods).data).paymentMethods.get(0));
                        }
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            });
        }
        // Assigned after both async calls are only queued, so products is updated whether or not a
        // payment method arrives.
        this.products = arrayList;
    }

    /**
     * A null type shows the whole list as given. Otherwise a new list keeps only the rows of that
     * section, in their original order; for example, SINGLE, FLEX, SINGLE filtered by SINGLE shows
     * the two SINGLE rows.
     */
    public final void showFilteredProducts(List<CarWashProductViewModel> list, BeaconCarWashTypeProductViewModel beaconCarWashTypeProductViewModel) {
        if (beaconCarWashTypeProductViewModel != null) {
            ArrayList arrayList = new ArrayList();
            for (CarWashProductViewModel item : list) {
                if (item.section == beaconCarWashTypeProductViewModel) {
                    arrayList.add(item);
                }
            }
            list = arrayList;
        }
        this.view.onItemsLoaded(list);
    }

    /** A tapped chip filters the products by its type; a chip tapped off shows them all. */
    public final void onFilterChipSelected(int position, boolean isSelected) {
        // Uses toggleChips and products from the last buildToggleChips call, so it relies on that
        // call having run.
        ValueCombiner.combine(this.toggleChips, this.products, new ProductTypeChipFilter(isSelected, position, this));
    }

    /** The payment method goes to the flow, whose confirmation pays with it. */
    public final void onPaymentMethod(PaymentMethodDto paymentMethod) {
        this.viewModel.showError(PaymentViewStateMapper.toPaymentItem$default(paymentMethod, false, null, false, null, null, null, 63));
    }

    /** The picked product goes to the flow. */
    public final void onProductSelected(CarWashProductViewModel product) {
        this.viewModel.showCart(product);
    }

    /** Retrying hides the error dialog and shows the list again. */
    public final void onConfirm() {
        this.view.onConfirm();
    }

    /** Closing the error dialog leaves the step as back does. */
    public final void onSkip() {
        this.viewModel.onBackPressed();
    }
}
