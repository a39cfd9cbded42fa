package unnamed;

import kotlin.jvm.functions.Function1;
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
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    /**
     * This calls the force update helper, not a general link opener.
     */
    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int i, String str, NavigationOptions resultCallback4, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, i, str, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToScreen(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.DefaultImpls.goToScreen(this, strArr, launchMode, resultCallback4, num, valueCallback3);
    }

    /**
     * This starts the Fuel Rewards login helper, not a loading indicator.
     */
    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        // This delegates to the helper for re-accepting the terms.
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }
}
