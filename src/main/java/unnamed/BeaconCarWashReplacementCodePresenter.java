/*
 * Drives the replacement code screen: once its view is ready it shows the interactor's station,
 * then, by the purchased product's provider, either fetches a replacement code through the
 * repository use case or shows the code the product already holds. A failed fetch goes to the
 * interactor's error handling; onResume titles the screen from the same product.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;
import kotlin.jvm.internal.Lambda;

public final class BeaconCarWashReplacementCodePresenter extends BaseRouterFragment<BeaconStartCarWashNavigator> {
    public final BeaconCarWashReplacementCodeRepository purchaseAction;

    public final BeaconCarWashCommonRefC markCodeAsUsedUseCase;

    public final ReplacementCodeView view;

    public final BeaconCarWashReplacementCodeInteractor interactor;

    public BeaconCarWashReplacementCodePresenter(BeaconCarWashReplacementCodeRepository purchaseAction, BeaconCarWashCommonRefC markCodeAsUsedUseCase, ReplacementCodeView view, BeaconCarWashReplacementCodeInteractor interactor, BeaconStartCarWashNavigator contextNavigator, SelectBuilder errorNavigator) {
        super(contextNavigator, errorNavigator);
        this.purchaseAction = purchaseAction;
        this.markCodeAsUsedUseCase = markCodeAsUsedUseCase;
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void onViewReady() {
        BeaconCarWashReplacementCodeInteractor replacementCodeData = this.interactor;
        // The station must be set before the view is ready, since its fields are read without a
        // null check.
        Station filterableStation = replacementCodeData.getCurrentResult();
        this.view.showDetails(filterableStation.name, filterableStation.addressLine);
        BeaconCarWashPurchasedProductViewModel purchasedProduct = replacementCodeData.getCurrentState();
        // Without a purchased product only the station details are shown.
        if (purchasedProduct != null) {
            BeaconCarWashPurchasedProductViewModelProvider beaconCarWashPurchasedProductViewModelProvider = purchasedProduct.provider;
            BeaconCarWashPurchasedProductViewModelProvider beaconCarWashPurchasedProductViewModelProvider2 = BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS;
            String codeNumber = purchasedProduct.codeNumber;
            ReplacementCodeView screenCallbacks5 = this.view;
            if (beaconCarWashPurchasedProductViewModelProvider == beaconCarWashPurchasedProductViewModelProvider2) {
                screenCallbacks5.hideProgress();
                screenCallbacks5.showProgress();
                // The request pairs the product's code with the station id; a null code becomes
                // the text "null" through String.valueOf.
                ReplacementCodeParams replacementCodeRequest = new ReplacementCodeParams(String.valueOf(codeNumber), filterableStation.id);
                UseCase useCase = this.purchaseAction;
                // Params are set on the shared use case just before it runs, so each call
                // overwrites the previous request.
                useCase.params = replacementCodeRequest;

                // Shows the replacement code, or reports an error when the request fails
                final class PaymentCallback extends Lambda implements ValueCallback3 {
                    PaymentCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        Result result = (Result) o;
                        // A null result throws here instead of reaching the branches below.
                        Preconditions3.checkNotNullParameter(result, "");
                        BeaconCarWashReplacementCodePresenter presenter = BeaconCarWashReplacementCodePresenter.this;
                        // Refreshed on both outcomes, before the code or the error is shown.
                        presenter.view.refresh();
                        if (result instanceof Success) {
                            String replacementCode = ((BeaconCarWashReplacementCodeState) ((Success) result).data).replacementCode;
                            presenter.view.showDialog(replacementCode);
                        } else {
                            // If BeaconCarWashErrorMapper maps this error, the code matches
                            // neither of its special cases, so it becomes the generic dialog with
                            // this code as screen title.
                            BeaconCarWashError error = new BeaconCarWashError("replacement_code_error", null, null);
                            presenter.interactor.handleStateError(error);
                        }
                        return UnitValue.INSTANCE;
                    }
                }
                this.invoker.execute(useCase, new PaymentCallback());
                // Returning here keeps the second provider check from running; the code arrives
                // later in the callback.
                return;
            }
            // This provider needs no request: the product's own code and expiry are shown, missing
            // ones as empty text; any other provider shows only the station.
            if (beaconCarWashPurchasedProductViewModelProvider == BeaconCarWashPurchasedProductViewModelProvider.P97) {
                String expiryDate = purchasedProduct.expiryDate;
                if (expiryDate == null) {
                    expiryDate = "";
                }
                screenCallbacks5.showToast(expiryDate);
                screenCallbacks5.showDialog(codeNumber == null ? "" : codeNumber);
            }
        }
    }

    @Override
    public void onResume() {
        BeaconCarWashPurchasedProductViewModel purchasedProduct = this.interactor.getCurrentState();
        if (purchasedProduct != null) {
            // The first provider's product gets the replacement code title; every other provider,
            // the second included, gets the single wash title.
            String title = purchasedProduct.provider == BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS
                    ? "Car Wash Replacement Code" : "Car Wash Single Wash Code";
            this.view.showMessage(title);
        }
    }
}
