package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class NavigationLauncher implements NavigatorContract, ScreenNavigator {

    public final Context context;

    /**
     * All navigation helpers below start screens from this context.
     */
    public NavigationLauncher(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable data, String destinationName) {
        return ScreenNavigator.Helpers.createIntent(this, data, destinationName);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] destinationsNames, boolean createFallbackIntent, boolean applyFlags) {
        return ScreenNavigator.Helpers.createIntents(this, data, destinationsNames, createFallbackIntent, applyFlags);
    }

    @Override
    public final void showMessage(String message) {
        // This override sends the message to the force-update screen rather than showing it.
        ScreenNavigator.Helpers.goToForceUpdate(this, message);
    }

    @Override
    public final void navigateToSplash(SplashViewType tutorialNewText1Color) {
        ScreenNavigator.Helpers.goToSplash(this, tutorialNewText1Color);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String destinationName, NavigationOptions resultCallback, Integer num, ValueCallback<Object, ? extends Serializable> args) {
        ScreenNavigator.Helpers.startScreenForResult(this, requestCode, destinationName, resultCallback, num, args);
    }

    @Override
    public final void goToScreens(String[] destinationsNames, LaunchMode launchMode, NavigationOptions resultCallback, Integer num, ValueCallback<Object, ? extends Serializable> value) {
        ScreenNavigator.Helpers.goToScreensWithLaunchMode(this, destinationsNames, launchMode, resultCallback, num, value);
    }

    @Override
    public final void setLoading(boolean loading) {
        // This override opens the fuel rewards login, passing the flag along.
        ScreenNavigator.Helpers.goToFuelRewardsLogin(this, loading);
    }

    @Override
    public final void dispatchEvent(ScreenActionLambda screenActionLambda) {
        // This override routes the event to the re-accept terms screen.
        ScreenNavigator.Helpers.goToReacceptTerms(this, screenActionLambda);
    }
}
