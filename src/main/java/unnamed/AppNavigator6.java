package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

// Navigator bound to a context; every navigation call uses the interface's default implementation.
public final class AppNavigator6 implements Navigator2, ScreenNavigator {
    public final Context context;

    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * The context is stored as given and returned by getContext for the default implementations to
     * use.
     */
    public AppNavigator6(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * Each override passes this navigator as the receiver to the interface's default
     * implementation, so behaviour depends only on the context held here.
     */
    @Override
    public final void navigate(final ScreenActionLambda screenActionLambda) {
        ScreenNavigator.DefaultImpls.navigate(this, screenActionLambda);
    }

    @Override
    public final void goToSplash(final SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void openScreen(final String url) {
        ScreenNavigator.DefaultImpls.openScreen(this, url);
    }

    /**
     * Arguments are forwarded unchanged, including the nullable Integer, which is passed through
     * without unboxing.
     */
    @Override
    public final void goToScreenForResult(final int n, final String s, final NavigationOptions resultCallback4, final Integer n2, final ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, n, s, resultCallback4, n2, valueCallback3);
    }

    @Override
    public final void goToScreens(final String[] array, final LaunchMode launchMode, final NavigationOptions resultCallback4, final Integer n, final ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.DefaultImpls.goToScreens(this, array, launchMode, resultCallback4, n, valueCallback3);
    }

    @Override
    public final Intent createIntent(final Serializable serializable, final String s) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, s);
    }

    @Override
    public final void setLoading(final boolean b) {
        ScreenNavigator.DefaultImpls.setLoading(this, b);
    }

    /**
     * Both flags and the screen array are forwarded in order; their meaning is decided by the
     * default implementation.
     */
    @Override
    public final List<Intent> createIntents(final Serializable serializable, final String[] array, final boolean b, final boolean b2) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, array, b, b2);
    }
}
