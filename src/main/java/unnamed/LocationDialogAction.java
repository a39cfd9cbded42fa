/*
 * A zero-argument callback that reports a location-prompt dismissal to the owner's analytics and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LocationDialogAction extends Lambda implements ResultSupplier {
   public final BeaconCarWashBalanceDetailFragment viewModelOwner;
   public final LocationPromptContent locationDialogViewModel;

   public LocationDialogAction(BeaconCarWashBalanceDetailFragment viewModelOwner, LocationPromptContent locationDialogViewModel) {
      super(0);
      this.viewModelOwner = viewModelOwner;
      this.locationDialogViewModel = locationDialogViewModel;
   }

   @Override
   public final Object invoke() {
      // The view model is fetched from the owner on each call, not captured when the action is
      // created.
      ContactPresenter viewModel = this.viewModelOwner.getViewModel();
      LocationPromptContent viewModelData = this.locationDialogViewModel;
      Preconditions3.checkParameter(viewModelData, "locationDialogViewModel");
      // If the prompt equals PaymentsTransactionLocationPrompt.DEFAULT, "No, thanks" is sent with
      // the flag true. Any other prompt sends "Cancel" with false.
      boolean isBackgroundLocation = viewModelData.equals(LocationPromptContent.PaymentsTransactionLocationPrompt.DEFAULT);
      String eventName = isBackgroundLocation ? "No, thanks" : "Cancel";
      viewModel.analytics.trackLocationPermissionDialog(eventName, isBackgroundLocation);
      return UnitValue.INSTANCE;
   }
}
