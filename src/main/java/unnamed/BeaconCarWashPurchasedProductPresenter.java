package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;

public final class BeaconCarWashPurchasedProductPresenter extends BaseRouterFragment<ContextNavigator4> {
    public final BeaconCarWashReplacementCodeRepository purchaseAction;

    public final BeaconCarWashCommonRefC navigator38;

    public final ScreenCallbacks5 view;

    public final ReplacementCodeData viewModel;

    public BeaconCarWashPurchasedProductPresenter(BeaconCarWashReplacementCodeRepository purchaseAction, BeaconCarWashCommonRefC navigator38, ScreenCallbacks5 view, ReplacementCodeData viewModel, ContextNavigator4 contextNavigator, SelectBuilder errorNavigator) {
        super(contextNavigator, errorNavigator);
        this.purchaseAction = purchaseAction;
        this.navigator38 = navigator38;
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void onViewReady() {
        ReplacementCodeData replacementCodeData = this.viewModel;
        FilterableEvent filterableStation = replacementCodeData.getStation();
        this.view.showDetails(filterableStation.name, filterableStation.address);
        BeaconCarWashPurchasedProductViewModel purchasedProduct = replacementCodeData.getPurchasedProduct();
        if (purchasedProduct != null) {
            BeaconCarWashPurchasedProductViewModelProvider beaconCarWashPurchasedProductViewModelProvider = purchasedProduct.provider;
            BeaconCarWashPurchasedProductViewModelProvider beaconCarWashPurchasedProductViewModelProvider2 = BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS;
            String str = purchasedProduct.codeNumber;
            ScreenCallbacks5 screenCallbacks5 = this.view;
            if (beaconCarWashPurchasedProductViewModelProvider == beaconCarWashPurchasedProductViewModelProvider2) {
                screenCallbacks5.hideProgress();
                screenCallbacks5.dismiss();
                ReplacementCodeParams replacementCodeRequest = new ReplacementCodeParams(String.valueOf(str), filterableStation.code);
                UseCase useCase = this.purchaseAction;
                useCase.params = replacementCodeRequest;

                // Shows the replacement code, or reports an error when the request fails
                final class PaymentCallback extends LambdaBase implements ValueCallback3 {
                    PaymentCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        Result result = (Result) o;
                        Preconditions3.checkNotNullParameter(result, "");
                        BeaconCarWashPurchasedProductPresenter presenter = BeaconCarWashPurchasedProductPresenter.this;
                        presenter.view.stopLoading();
                        if (result instanceof Success) {
                            String replacementCode = ((BeaconCarWashReplacementCodeState) ((Success) result).data).replacementCode;
                            presenter.view.showDialog(replacementCode);
                        } else {
                            ScreenError error = new ScreenError("replacement_code_error", null, null);
                            presenter.viewModel.onError(error);
                        }
                        return UnitValue.INSTANCE;
                    }
                }
                UseCaseInvoker.execute(useCase, new PaymentCallback());
                return;
            }
            if (beaconCarWashPurchasedProductViewModelProvider == BeaconCarWashPurchasedProductViewModelProvider.P97) {
                String str2 = purchasedProduct.expiryDate;
                if (str2 == null) {
                    str2 = "";
                }
                screenCallbacks5.showToast(str2);
                screenCallbacks5.showDialog(str == null ? "" : str);
            }
        }
    }

    @Override
    public void onResume() {
        BeaconCarWashPurchasedProductViewModel purchasedProduct = this.viewModel.getPurchasedProduct();
        if (purchasedProduct != null) {
            String title = purchasedProduct.provider == BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS
                    ? "Car Wash Replacement Code" : "Car Wash Single Wash Code";
            this.view.setTitle(title);
        }
    }
}
