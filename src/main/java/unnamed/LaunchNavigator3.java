/*
 * Binds ScreenNavigator's default navigation code to one fixed Context. Each intent-building and
 * navigation method forwards to the matching ScreenNavigator.DefaultImpls static and passes this
 * along, so the default code can call back into getContext. The context given at construction is
 * therefore the one all built intents and launches use. It is the only state the class holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class LaunchNavigator3 implements BaseView, ScreenNavigator {
    public final Context context;

    public LaunchNavigator3(Context context) {
        this.context = context;
    }

    /**
     * Builds one Intent for screenName that carries extras, using the shared default
     * implementation.
     */
    @Override
    public final Intent createIntent(Serializable extras, String screenName) {
        return ScreenNavigator.DefaultImpls.createIntent(this, extras, screenName);
    }

    /**
     * Batch form for several screen names; resetStack and modLaunchModeSingleTap are passed
     * through unchanged.
     */
    @Override
    public final List<Intent> createIntents(Serializable extras, String[] screenNames, boolean resetStack, boolean modLaunchModeSingleTap) {
        return ScreenNavigator.DefaultImpls.createIntents(this, extras, screenNames, resetStack, modLaunchModeSingleTap);
    }

    @Override
    public final void goToForceUpdate(String link) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, link);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
    }

    /**
     * The only value this class supplies to the default implementations; every launch runs against
     * this context.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * Launch that expects a result: requestCode is handed to the default code so the reply can be
     * matched. argument is a function that produces the Serializable payload.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    /**
     * Multi-route launch; launchMode, options and optional flags are forwarded as given, so a null
     * flags stays null.
     */
    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean validateForTermsConditions) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, validateForTermsConditions);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> target) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, target);
    }
}
