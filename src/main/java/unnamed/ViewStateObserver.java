package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards view lifecycle and back presses to the presenter, in the order the host fragment calls
 * them.
 * The scan pass step of the add pass flow: adds the scanned code to the user's car wash account and
 * hands the answer to the flow (router).
 */
public final class ViewStateObserver extends BasePresenter<Object> {
    public final AddCarWashCodeToUserUseCase addCarWashCodeUseCase;
    public final CarWashScanView scanView;
    public final NavigationListener router;

    public ViewStateObserver(AddCarWashCodeToUserUseCase binding, CarWashScanView presenter, NavigationListener router, NavigationHelperImpl navigator, SelectBuilder scope) {
        super(navigator, scope);
        this.addCarWashCodeUseCase = binding;
        this.scanView = presenter;
        this.router = router;
    }

    @Override
    public final void onStart() {
        this.scanView.trackScreenView();
        this.scanView.initQrCodeActions();
    }

    @Override
    public final void onDestroyView() {
        this.scanView.stopScanning();
    }

    @Override
    public final void onBackPressed() {
        // Back handling goes to the flow, not the navigator.
        this.router.onBackPressed();
    }

    /** The back icon: the flow goes back. */
    public final void finish() {
        this.router.onBackPressed();
    }

    /** The scanner does not work (no camera permission): the app's settings page. */
    public final void navigateToAppSettings() {
        Context context = super.router.getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /** The added code closes the step; a refusal goes to the flow as a car wash error. */
    public final void onAddCarWashCodeResult(UseCaseResult<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof Success) {
            this.router.dismiss();
        } else if (it instanceof BeaconCarWashError) {
            this.router.onResult((BeaconCarWashError) it);
        } else {
            this.router.onResult(new BeaconCarWashError("unknown", null, null));
        }
    }
}
