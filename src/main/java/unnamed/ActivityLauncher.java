package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class ActivityLauncher implements BaseView, ScreenNavigator {
    public final Context context;

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> longMessageInfoRouterParam) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, longMessageInfoRouterParam);
    }

    @Override
    public final void goToForceUpdate(String errorCode) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, errorCode);
    }

    public ActivityLauncher(Activity context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToFuelRewardsLogin(boolean shouldBeTransparent) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, shouldBeTransparent);
    }

    @Override
    public final Intent createIntent(Serializable activityParams, String activityName) {
        return ScreenNavigator.DefaultImpls.createIntent(this, activityParams, activityName);
    }

    @Override
    public final List<Intent> createIntents(Serializable activityParams, String[] activitiesNames, boolean isRoot, boolean restorable) {
        return ScreenNavigator.DefaultImpls.createIntents(this, activityParams, activitiesNames, isRoot, restorable);
    }

    @Override
    public final void goToSplash(SplashViewType splashTypeNavigation) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashTypeNavigation);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String screenName, NavigationOptions option, Integer flags, Function1<Object, ? extends Serializable> intentBuilder) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, screenName, option, flags, intentBuilder);
    }

    @Override
    public final void goToScreen(String[] screensNames, LaunchMode launchMode, NavigationOptions optionType, Integer flags, Function1<Object, ? extends Serializable> intentBuilder) {
        ScreenNavigator.DefaultImpls.goToScreen(this, screensNames, launchMode, optionType, flags, intentBuilder);
    }
}
