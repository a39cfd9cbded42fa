package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Routes payment screens through the shared ScreenNavigator default implementations, so each
 * override here only forwards with this navigator as the receiver.
 */
public final class PaymentsScreenNavigator implements UsPaymentsNavigator, ScreenNavigator {
    public final Context context;

    /**
     * The host context is kept as given and is the context every forwarded navigation call
     * launches from.
     */
    public PaymentsScreenNavigator(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String sourceScreen) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, sourceScreen);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] sourceScreens, boolean z, boolean z2) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, sourceScreens, z, z2);
    }

    /**
     * Despite the name, this forwards to the force-update navigation with the URL.
     */
    @Override
    public final void openUrl(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType errorType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, errorType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToUsPayments() {
        // Request code 101 is the result code the caller must match; the argument factory builds
        // the payment-method request, and 12 is passed through unchanged.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, 101, "USPaymentsMainActivity", null, PaymentMethodScreenFactory.INSTANCE, 12);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String screenName, ResultCallback resultCallback, Integer flags, ValueCallback<Object, ? extends Serializable> argumentsBuilder) {
        ScreenNavigator.DefaultImpls.startScreenForResult(this, requestCode, screenName, resultCallback, flags, argumentsBuilder);
    }

    @Override
    public final void goToScreens(String[] sourceScreen, LaunchMode launchMode, ResultCallback resultCallback, Integer flags, ValueCallback<Object, ? extends Serializable> argumentsBuilder) {
        ScreenNavigator.DefaultImpls.goToScreensWithLaunchMode(this, sourceScreen, launchMode, resultCallback, flags, argumentsBuilder);
    }

    /**
     * Despite the name, this opens the fuel rewards login, passing whether the flow started from
     * home.
     */
    @Override
    public final void setBusy(boolean fromHome) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, fromHome);
    }

    /**
     * Opens the reaccept-terms screen; the lambda runs when the user reaccepts.
     */
    @Override
    public final void showDialog(ScreenActionLambda onReacceptTerms) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, onReacceptTerms);
    }
}
