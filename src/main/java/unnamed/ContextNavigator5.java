package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Screen navigation bound to one Context. Every call forwards to ScreenNavigatorHelpers with this
 * instance, so the helpers reach the Context through getContext().
 */
public final class ContextNavigator5 implements Navigator2, ScreenNavigator {
    public final Context context;

    /**
     * The context is stored as given, with no null check, and is never replaced afterwards.
     */
    public ContextNavigator5(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String str) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, serializable, str);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z2) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, strArr, z, z2);
    }

    @Override
    public final void goToScreenForResult(int i, String str, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreenForResult(this, i, str, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToScreens(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreens(this, strArr, launchMode, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void navigate(ScreenActionLambda screenActionLambda) {
        ScreenNavigator.ScreenNavigatorHelpers.navigate(this, screenActionLambda);
    }

    @Override
    public final void navigateToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.navigateToSplash(this, splashViewType);
    }

    @Override
    public final void setBlocking(boolean z) {
        ScreenNavigator.ScreenNavigatorHelpers.setBlocking(this, z);
    }

    @Override
    public final void showMessage(String str) {
        ScreenNavigator.ScreenNavigatorHelpers.showMessage(this, str);
    }
}
