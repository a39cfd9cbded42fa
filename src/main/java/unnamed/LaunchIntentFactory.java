package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Supplies the context and passes every navigation call to the shared ScreenNavigator helpers.
 */
public final class LaunchIntentFactory implements ScreenNavigator, Navigator2 {
    public final Context context;

    public LaunchIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String str) {
        return ScreenNavigator.Helpers.createIntent(this, serializable, str);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z2) {
        return ScreenNavigator.Helpers.createIntents(this, serializable, strArr, z, z2);
    }

    /**
     * This calls the force update helper, not a general link opener.
     */
    @Override
    public final void openLink(String str) {
        ScreenNavigator.Helpers.goToForceUpdate(this, str);
    }

    @Override
    public final void navigateToSplash(SplashViewType splashViewType) {
        ScreenNavigator.Helpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int i, String str, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.Helpers.startScreenForResult(this, i, str, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToScreens(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.Helpers.goToScreensWithLaunchMode(this, strArr, launchMode, resultCallback4, num, valueCallback3);
    }

    /**
     * This starts the Fuel Rewards login helper, not a loading indicator.
     */
    @Override
    public final void setLoading(boolean z) {
        ScreenNavigator.Helpers.goToFuelRewardsLogin(this, z);
    }

    @Override
    public final void navigateTo(ScreenActionLambda screenActionLambda) {
        // This delegates to the helper for re-accepting the terms.
        ScreenNavigator.Helpers.goToReacceptTerms(this, screenActionLambda);
    }
}
