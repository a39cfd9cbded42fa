/*
 * Handles a tap by reading the current purchased-product state from the fragment's presenter and
 * interactor. When that state exists, it passes a screen name and "Back" to the view's showAlert.
 * It then calls the interactor's onBackPressed in every case.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;

public final class BackClickListener implements View.OnClickListener {

    public final BeaconCarWashReplacementCodeFragment fragment;

    public BackClickListener(BeaconCarWashReplacementCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BeaconCarWashReplacementCodeFragment fragment = this.fragment;
        Preconditions3.checkParameter(fragment, "");
        BeaconCarWashReplacementCodePresenter beaconCarWashReplacementCodePresenter = fragment.getReplacementViewModel();
        BeaconCarWashReplacementCodeInteractor beaconCarWashReplacementCodeInteractor = beaconCarWashReplacementCodePresenter.interactor;
        BeaconCarWashPurchasedProductViewModel itemInfo = beaconCarWashReplacementCodeInteractor.getCurrentState();
        if (itemInfo != null) {
            // Only the KESSELTRONICS provider gives the replacement-code name; any other provider,
            // including a null one, gives the single-wash name.
            String screenName = itemInfo.provider == BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS ? "Car Wash Replacement Code" : "Car Wash Single Wash Code";
            beaconCarWashReplacementCodePresenter.view.showAlert(screenName, "Back");
        }
        // This runs even when no state was found, so back handling never depends on the alert
        // being shown.
        beaconCarWashReplacementCodeInteractor.onBackPressed();
    }
}
