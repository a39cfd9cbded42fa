package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Context-bound navigator. Every method passes straight to the ScreenNavigator defaults, with this
 * instance supplying the context.
 */
public final class NavigationLauncher3 implements Navigator2, ScreenNavigator {
    public final Context context;

    public NavigationLauncher3(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Intent createIntent(
            final Serializable data, final String nextScreenId) {
        // Passes this so the default can reach getContext when it builds the intent.
        return ScreenNavigator.DefaultImpls.createIntent(this, data, nextScreenId);
    }

    @Override
    public List<Intent> createIntents(final Serializable data,
                                      final String[] screenIds, final boolean clearRoot,
                                      final boolean checkForClearTop) {
        // clearRoot and checkForClearTop are passed through unchanged; the defaults decide which
        // flags they set.
        return ScreenNavigator.DefaultImpls.createIntents(this, data, screenIds, clearRoot, checkForClearTop);
    }

    @Override
    public void goToForceUpdate(final String screenId) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, screenId);
    }

    @Override
    public void goToSplash(final SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void goToScreenForResult(final int requestCode, final String nextScreenId,
                                    final NavigationOptions onResultCodeReady,
                                    final Integer requestFlags,
                                    final ValueCallback3<Object, ? extends Serializable> data) {
        // The interface name differs from the default's name, startScreenForResult; keep them
        // paired when renaming.
        ScreenNavigator.DefaultImpls.startScreenForResult(this, requestCode, nextScreenId, onResultCodeReady, requestFlags, data);
    }

    @Override
    public void goToScreens(final String[] screenIds, final LaunchMode launchMode,
                            final NavigationOptions resultCode, final Integer flags,
                            final ValueCallback3<Object, ? extends Serializable> data2) {
        // Launch mode, flags and data go to the default together, which applies them to the whole
        // screen sequence.
        ScreenNavigator.DefaultImpls.goToScreensWithLaunchMode(this, screenIds, launchMode, resultCode, flags, data2);
    }

    @Override
    public void goToFuelRewardsLogin(final boolean clearRoot) {
        // Forwards clearRoot so the login screen can reset the back stack.
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, clearRoot);
    }

    @Override
    public void goToReacceptTerms(final ScreenActionLambda onReacceptTermsCorrectly) {
        // The callback runs only when the default reports a successful re-accept.
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, onReacceptTermsCorrectly);
    }
}
