/*
 * Carries out the payments flow's navigation for one Context. Screen moves go through
 * ScreenNavigator.DefaultImpls and NavigationHelpers. They use either route arrays from
 * RouteResolver or fixed activity names with distinct request codes (8881, 1455, 1555, 3330,
 * 8800), and argument lambdas supply the screen's Serializable. Other methods start platform
 * intents directly or finish the host, and the ones that cast context need it to be an Activity or
 * a BaseActivity. requestCode is written by onResult and read back by getContainerId, and it stays
 * 0 until onResult runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.telnono.fireblade.presentation.navigation.BackstackPolicy;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.navigation.TransitionAnimationType;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.uspayments.PaymentNavigator;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class USPaymentsNavigator implements PaymentNavigator, ScreenNavigator, FragmentNavigator {
    public int requestCode;
    public final Context context;

    public USPaymentsNavigator(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
        this.requestCode = 0;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns the last value stored by onResult, or 0 if onResult was never called.
     */
    @Override
    public final int getContainerId() {
        return this.requestCode;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Passes this object along with every argument unchanged.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void navigateWithCallback(Function1 data, BackstackPolicy backstackPolicy, String screenName, boolean addToBackStack) {
        // Only backstackPolicy is null-checked. The arguments are reordered for NavigationHelpers,
        // and the transition is always NORMAL.
        Preconditions3.checkNotNullParameter(backstackPolicy, "backStackPolicy");
        NavigationHelpers.navigateToScreen(this, screenName, addToBackStack, backstackPolicy, data, TransitionAnimationType.NORMAL);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void showPaymentFailure(int type, String title, String message, String okButton, String cancelButton) {
        Preconditions3.checkNotNullParameter(title, "title");
        // The resolved route array is copied at full length before goToScreen receives it. onDone,
        // onConfirm, showDialogDetails and close copy theirs the same way.
        String[] goToEGiftCardDetailFromUSPayments = RouteResolver.INSTANCE.goToEGiftCardDetailFromUSPayments();
        // 14 and 30 are flag masks telling the helper which trailing arguments to default. Only
        // title is null-checked. The other texts may be null.
        goToScreen(Arrays.copyOf(goToEGiftCardDetailFromUSPayments, goToEGiftCardDetailFromUSPayments.length), LaunchMode.STANDARD, null, null, new ScreenLaunchLambda(type, title, message, okButton, cancelButton));
    }

    @Override
    public final void onDone() {
        String[] goToNoInternetConnectionFromUSPayments = RouteResolver.INSTANCE.goToNoInternetConnectionFromUSPayments();
        // Opens the no-internet-connection route with no argument lambda.
        goToScreen(Arrays.copyOf(goToNoInternetConnectionFromUSPayments, goToNoInternetConnectionFromUSPayments.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void onDismiss() {
        // Opens the location settings action, passing null through to goToAction.
        openLocationSettings(null);
    }

    @Override
    public final void onCancel() {
        // Opens this app's own details page in system settings. FLAG_ACTIVITY_NEW_TASK lets a
        // non-Activity Context start it, and NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings
        // screen out of the task history and the recents list.
        Context context = this.context;
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    public final void openLocationSettings(Integer num) {
        // num goes unchanged to ScreenNavigatorHelpers.goToAction together with the action string.
        ScreenNavigatorHelpers.goToAction(this, "android.settings.LOCATION_SOURCE_SETTINGS", num);
    }

    @Override
    public final void showEmptyState() {
        // Starts AddEGiftCardActivity for a result under request code 8881, which identifies this
        // launch when the result comes back.
        goToScreenForResult(8881, "AddEGiftCardActivity", null, null, null);
    }

    @Override
    public final void onBack() {
        // Same pattern for FuelRewardsRegisterActivity, under 1455.
        goToScreenForResult(1455, "FuelRewardsRegisterActivity", null, null, null);
    }

    @Override
    public final void onConfirm() {
        String[] goToSomethingWentWrongFromUSPayments = RouteResolver.INSTANCE.goToSomethingWentWrongFromUSPayments();
        goToScreen(Arrays.copyOf(goToSomethingWentWrongFromUSPayments, goToSomethingWentWrongFromUSPayments.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void onRetry() {
        // Looks up a fixed package. If it is installed and enabled, its launch intent is started;
        // otherwise a market: details URI for it is opened. A NameNotFoundException or a null
        // PackageManager leaves isWalletEnabled false and falls through to the store URI.
        Context context = this.context;
        Preconditions3.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        boolean isWalletEnabled = false;
        if (packageManager != null) {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.google.android.apps.walletnfcrel", 0);
                if (applicationInfo != null) {
                    isWalletEnabled = applicationInfo.enabled;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        Intent launchIntentForPackage = isWalletEnabled ? context.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.walletnfcrel") : new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.apps.walletnfcrel"));
        // getLaunchIntentForPackage can return null even for an enabled package, and then nothing
        // is started.
        if (launchIntentForPackage != null) {
            context.startActivity(launchIntentForPackage);
        }
    }

    @Override
    public final void onResume() {
        Context context = this.context;
        // Starts another fixed package's launch intent only if one exists. Unlike onRetry, there
        // is no store fallback.
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.samsung.android.spay");
        if (launchIntentForPackage != null) {
            context.startActivity(launchIntentForPackage);
        }
    }

    @Override
    public final void openPinFlow(PinFlowArgs pinFlowArgs) {
        // Request code 1555. The lambda returns pinFlowArgs as the screen argument.
        goToScreenForResult(1555, "PinFlowActivity", null, null, new ScreenDrawableResultLambda(pinFlowArgs));
    }

    @Override
    public final void showHint(String phoneNumber) {
        // phoneNumber must be non-null, because String.concat throws on a null argument.
        Intent intent = new Intent("android.intent.action.DIAL");
        // phoneNumber goes straight into a tel: URI. DIAL only prefills the dialer and places no call.
        intent.setData(Uri.parse("tel:".concat(phoneNumber)));
        this.context.startActivity(intent);
    }

    @Override
    public final void showCode(String tag) {
        Preconditions3.checkNotNullParameter(tag, "tag");
        // Rejects a null tag, then pops the fragment registered under it.
        NavigationHelpers.popFragmentByTag(this, tag);
    }

    @Override
    public final void showDialogDetails(OfferDetailModel offerDetailModel) {
        String[] goToPromoCardDetailsScreenFromUSPayments = RouteResolver.INSTANCE.goToPromoCardDetailsScreenFromUSPayments();
        // The argument lambda builds an OfferDetailsParams with OfferType.PROMO_CARD from
        // offerDetailModel.
        goToScreen(Arrays.copyOf(goToPromoCardDetailsScreenFromUSPayments, goToPromoCardDetailsScreenFromUSPayments.length), LaunchMode.STANDARD, null, null, new OfferDetailsPromoCardLambda(offerDetailModel));
    }

    @Override
    public final void showAlertDialog(LoginWebViewUrl loginWebViewUrl) {
        // Request code 3330. The lambda returns loginWebViewUrl as the argument.
        goToScreenForResult(3330, "USPaymentsBimLoginWebViewActivity", null, null, new ScreenLoginWebViewUrlLambda(loginWebViewUrl));
    }

    @Override
    public final void onResult(int requestCode) {
        // Only writer of requestCode after construction.
        this.requestCode = requestCode;
    }

    @Override
    public final void close() {
        // Opens the tutorial-videos route with no argument.
        String[] goToTutorialVideosFromUSPayments = RouteResolver.INSTANCE.goToTutorialVideosFromUSPayments();
        goToScreen(Arrays.copyOf(goToTutorialVideosFromUSPayments, goToTutorialVideosFromUSPayments.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void showScreen(Function1<Object, ? extends Serializable> valueCallback3) {
        // Request code 8800. The caller's lambda is used as-is to build the argument.
        goToScreenForResult(8800, "USPaymentsSamsungPayActionActivity", null, null, valueCallback3);
    }

    // The payments flow's calls (USPaymentsPresenter), written from their names: a message as a
    // toast, the host's result and end, and the steps in the host's fragment back stack.
    @Override
    public final void showMessage(String message) {
        // Shows the text as a short toast on this context.
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * setResult must come before finish so the caller receives RESULT_OK. context must be an
     * Activity, or the cast throws ClassCastException.
     */
    @Override
    public final void showSuccess() {
        ((Activity) this.context).setResult(Activity.RESULT_OK);
        ((Activity) this.context).finish();
    }

    /**
     * Finishes without setting a result, so the caller gets whatever result was set earlier,
     * RESULT_CANCELED by default.
     */
    @Override
    public final void finishFlow() {
        ((Activity) this.context).finish();
    }

    /**
     * context must be a BaseActivity. popBackStack is asynchronous, so the pop happens after this
     * method returns.
     */
    @Override
    public final void closeScreen() {
        ((BaseActivity) this.context).getSupportFragmentManager().popBackStack();
    }

    @Override
    public final void openScreen(String screenName) {
        // Adds the screen to the back stack with the REGULAR policy, no data and the NORMAL
        // transition.
        NavigationHelpers.navigateToScreen(this, screenName, true, BackstackPolicy.REGULAR, null, TransitionAnimationType.NORMAL);
    }

    @Override
    public final void showPendingPaymentMethod() {
        // Opens USPaymentsSelectPaymentMethodFragment through openScreen, so it joins the back
        // stack.
        openScreen("USPaymentsSelectPaymentMethodFragment");
    }
}
