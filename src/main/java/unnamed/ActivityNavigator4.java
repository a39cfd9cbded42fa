package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class ActivityNavigator4 implements ScreenNavigator, BaseView {
    public final Context context;

    public ActivityNavigator4(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable activityParams, String activityName) {
        return ScreenNavigatorHelpers.createIntent(this, activityParams, activityName);
    }

    @Override
    public final List<Intent> createIntents(Serializable activityParams, String[] activitiesNames, boolean isRoot, boolean restorable) {
        return ScreenNavigatorHelpers.createIntents(this, activityParams, activitiesNames, isRoot, restorable);
    }

    @Override
    public final void displayError(String errorCode) {
        ScreenNavigatorHelpers.goToForceUpdate(this, errorCode);
    }

    @Override
    public final void openSplash(SplashViewType splashTypeNavigation) {
        ScreenNavigatorHelpers.goToSplash(this, splashTypeNavigation);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String screenName, NavigationOptions option, Integer flags, OneArgFunction<Object, ? extends Serializable> intentBuilder) {
        ScreenNavigatorHelpers.startScreenForResult(this, requestCode, screenName, option, flags, intentBuilder);
    }

    @Override
    public final void goToScreens(String[] screensNames, LaunchMode launchMode, NavigationOptions optionType, Integer flags, OneArgFunction<Object, ? extends Serializable> intentBuilder) {
        ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screensNames, launchMode, optionType, flags, intentBuilder);
    }

    @Override
    public final void setTransparent(boolean transparent) {
        ScreenNavigatorHelpers.goToFuelRewardsLogin(this, transparent);
    }

    @Override
    public final void openScreen(BackNavigation longMessageInfoRouterParam) {
        ScreenNavigatorHelpers.goToReacceptTerms(this, longMessageInfoRouterParam);
    }
}
