/*
 * Runs a car-wash balance list screen. When the view is ready it first shows a placeholder list of
 * a header, a divider and a loader row. It then runs the load use case through the invoker. A
 * successful result with data replaces the rows with mapped balance items. Any other result sends
 * an error to the navigator. productItems keeps the last list built from a successful load, and
 * onPause blanks the rows on screen.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class BeaconCarWashViewModel extends BaseRouterFragment<BeaconCarWashCheckBalanceNavigator> {
    public final NavigationCallbacks navigator;
    public final LoadFormsUseCase useCase;
    public final BeaconCarWashBalanceInteractor repository;
    public final BeaconCarWashCheckBalanceViewTranslatorRef viewTranslator;
    public final BeaconCarWashCommonRefC stateHolder;
    public final StringResolver translations;
    /**
     * Holds the rows built from the last successful load. It starts as an empty list and is
     * replaced as a whole, not appended to.
     */
    public List<BeaconCarWashPurchasedProductViewModel> productItems;
    public BeaconCarWashPurchasedProductViewModel selectedProduct;
    public List lastItems;
    public Integer pendingCount;

    public BeaconCarWashViewModel(LoadFormsUseCase useCase, BeaconCarWashBalanceInteractor repository, BeaconCarWashCommonRefC stateHolder, StringResolver translations, BeaconCarWashCheckBalanceViewTranslatorRef viewTranslator, NavigationCallbacks navigator, BeaconCarWashCheckBalanceNavigator router, SelectBuilder invoker) {
        super(router, invoker);

        this.useCase = useCase;
        this.repository = repository;
        this.stateHolder = stateHolder;
        this.translations = translations;
        this.viewTranslator = viewTranslator;
        this.navigator = navigator;
        this.productItems = new ArrayList();
        this.lastItems = new ArrayList();
    }

    @Override
    public final void onViewReady() {
        // The header row carries the localized balance title and is built with the same argument
        // layout as the divider and loader rows below.
        BeaconCarWashPurchasedProductViewModel header = new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(com.shell.sitibv.motorist.america.R.string.car_wash_balance_title), BeaconCarWashPurchasedProductViewModelType.HEADER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140);
        BeaconCarWashPurchasedProductViewModelType type = BeaconCarWashPurchasedProductViewModelType.DIVIDER;
        BeaconCarWashPurchasedProductViewModel divider = new BeaconCarWashPurchasedProductViewModel("", type, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140);
        BeaconCarWashPurchasedProductViewModelType loaderType = BeaconCarWashPurchasedProductViewModelType.LOADER;
        BeaconCarWashPurchasedProductViewModel loader = new BeaconCarWashPurchasedProductViewModel("", loaderType, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140);

        // The placeholder list goes on screen before the load starts, so the user sees a title and
        // a spinner while waiting for the result.
        List balanceList = CollectionUtils.listOf(new BeaconCarWashPurchasedProductViewModel[] {header, divider, loader});
        this.viewTranslator.showProducts(balanceList);
        LoadParams params = new LoadParams(true, false, true, false);
        UseCase useCase = this.useCase;
        // The params are stored on the use-case instance, so they must be assigned before the
        // invoker runs it.
        useCase.params = params;

        // This one-argument callback receives the use-case Result. It is an inner class, so it can
        // reach this view model's fields through BeaconCarWashViewModel.this.
        final class ResultHandler extends Lambda implements ValueCallback3 {
            public ResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Result result = (Result) value;
                Preconditions3.checkParameter(result, "it");
                boolean isSuccess = result instanceof Success;
                BeaconCarWashViewModel viewModel = BeaconCarWashViewModel.this;

                if (isSuccess) {
                    BalanceWrapper wrapper = (BalanceWrapper) ((Success) result).data;
                    // A Success whose wrapper has no data does not return here. It falls through
                    // to the error branch below, so an empty balance is routed the same way as an
                    // unknown error.
                    if (wrapper.hasData) {
                        // The mapped list is saved in productItems before it is shown, so the
                        // stored rows and the displayed rows are the same list.
                        ArrayList listItems = (ArrayList) (viewModel.productItems = BeaconCarWashItemMapper.buildBalanceItems(wrapper));
                        viewModel.viewTranslator.showProducts(listItems);
                        return UnitValue.INSTANCE;
                    }
                }

                // A Result that is itself a BeaconCarWashError is forwarded as it is. Anything
                // else, including a Success without data, navigates with a new error whose code is
                // "unknown".
                if (result instanceof BeaconCarWashError) {
                    viewModel.navigator.navigateTo((BeaconCarWashError)result);
                } else {
                    viewModel.navigator.navigateTo(new BeaconCarWashError("unknown", null, null));
                }


                return UnitValue.INSTANCE;
            }
        }
        ResultHandler resultHandler = new ResultHandler();
        invoker.invoke(useCase, resultHandler);
    }

    @Override
    public final void onPause() {
        // Leaving the screen clears the list (on leaving: in onResume it emptied the rows just loaded).
        this.viewTranslator.showProducts(new ArrayList());
    }

}
