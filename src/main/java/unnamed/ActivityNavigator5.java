package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Every navigation call passes this instance to the NavigationContract default implementations, so
 * all behaviour lives there. This class only holds the context those calls receive through
 * getContext.
 */
public final class ActivityNavigator5 implements BaseView, ScreenNavigator {
    public final Context context;

    /**
     * The field is final, so getContext always returns this construction-time context.
     */
    public ActivityNavigator5(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(Serializable data, String screen) {
        return ScreenNavigator.DefaultImpls.createIntent(this, data, screen);
    }

    @Override
    public List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public void goToForceUpdate(String body) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, body);
    }

    @Override
    public void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void goToScreenForResult(int requestCode, String screen, NavigationOptions options, Integer containerId, Function1<Object, ? extends Serializable> dataProvider) {
        // The request code, options, container id and data provider are forwarded unchanged.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, screen, options, containerId, dataProvider);
    }

    @Override
    public void goToScreen(String[] screens, LaunchMode launchMode, NavigationOptions options, Integer containerId, Function1<Object, ? extends Serializable> dataProvider) {
        ScreenNavigator.DefaultImpls.goToScreen(this, screens, launchMode, options, containerId, dataProvider);
    }

    @Override
    public void goToFuelRewardsLogin(boolean reset) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, reset);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> callback) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, callback);
    }
}
