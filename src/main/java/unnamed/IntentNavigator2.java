/*
 * Navigator tied to an Activity in which every navigation call is forwarded to
 * ScreenNavigator.DefaultImpls with this instance passed as the receiver; only getContext is
 * answered locally, returning the stored Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IntentNavigator2 implements BaseView, ScreenNavigator {
    /**
     * Declared as Context but only ever assigned from the constructor's Activity, so callers that
     * need to start activities get an Activity context.
     */
    public final Context context;

    /**
     * The Activity is stored by strong reference for the navigator's lifetime.
     */
    public IntentNavigator2(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable args, String screenName) {
        // Delegates with the arguments in the same order; the parameter names here differ from
        // those in AndroidNavigator3 but the shared code receives identical values.
        return ScreenNavigator.DefaultImpls.createIntent(this, args, screenName);
    }

    @Override
    public final List<Intent> createIntents(Serializable args, String[] screenNames, boolean clearTop, boolean newTask) {
        // The third flag is named clearTop here but is passed in the same position DefaultImpls
        // uses for its third argument.
        return ScreenNavigator.DefaultImpls.createIntents(this, args, screenNames, clearTop, newTask);
    }

    @Override
    public final void goToForceUpdate(String uri) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, uri);
    }

    @Override
    public final void goToSplash(SplashViewType viewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, viewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFuelRewardsLogin) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFuelRewardsLogin);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigation);
    }
}
