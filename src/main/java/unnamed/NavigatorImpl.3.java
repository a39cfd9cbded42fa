package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Every navigation call delegates to the shared ScreenNavigator helpers with this as the receiver,
 * which supplies the context for launching intents.
 */
public final class NavigatorImpl implements Navigator2, ScreenNavigator {
    public final Context context;

    public NavigatorImpl(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable navTarget, String screenKey) {
        return ScreenNavigator.Helpers.createIntent(this, navTarget, screenKey);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z2) {
        return ScreenNavigator.Helpers.createIntents(this, serializable, strArr, z, z2);
    }

    /**
     * Despite the method name, this opens the force-update screen using the title.
     */
    @Override
    public final void showMessage(String title) {
        ScreenNavigator.Helpers.goToForceUpdate(this, title);
    }

    @Override
    public final void navigateToSplash(SplashViewType openedFrom) {
        ScreenNavigator.Helpers.goToSplash(this, openedFrom);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String screenKey, NavigationOptions navTarget, Integer num, ValueCallback3<Object, ? extends Serializable> resultData) {
        ScreenNavigator.Helpers.startScreenForResult(this, requestCode, screenKey, navTarget, num, resultData);
    }

    @Override
    public final void goToScreens(String[] screenKeys, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.Helpers.goToScreensWithLaunchMode(this, screenKeys, launchMode, resultCallback4, num, valueCallback3);
    }

    /**
     * Despite the method name, this navigates to fuel rewards login, passing the flag through.
     */
    @Override
    public final void setLoading(boolean status) {
        ScreenNavigator.Helpers.goToFuelRewardsLogin(this, status);
    }

    /**
     * Despite the method name, this opens the reaccept-terms screen with the given initializer.
     */
    @Override
    public final void navigateTo(ScreenActionLambda screenInitializer) {
        ScreenNavigator.Helpers.goToReacceptTerms(this, screenInitializer);
    }
}
