/*
 * Navigation helper bound to an Android Context. Most navigation calls pass `this` to
 * `ScreenNavigator.DefaultImpls`, so the shared default logic builds and starts intents through
 * `getContext()`. The class adds two things of its own: opening the payments screen for a result,
 * and opening YouTube videos through ACTION_VIEW intents that the context starts directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class AppNavigator4 implements ScreenNavigator {
    /**
     * Used both by the YouTube methods and, through `getContext()`, by every delegated default
     * implementation.
     */
    public final Context context;

    public AppNavigator4(Context context) {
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

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    /**
     * Opens the "USPaymentsMainActivity" route for a result with request code 101 and no options
     * or flags. The argument comes from `USPaymentsScreenFactory.INSTANCE`.
     */
    public final void goToPaymentsForResult() {
        goToScreenForResult(101, "USPaymentsMainActivity", null, null, USPaymentsScreenFactory.INSTANCE);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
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
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    public final void openYoutubeVideo(String videoId) {
        Preconditions3.checkNotNullParameter(videoId, "videoId");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=" + videoId));
        context.startActivity(intent);
    }

    public final void openYoutubeVideoFullscreen(String videoId) {
        Preconditions3.checkNotNullParameter(videoId, "videoId");
        // Uses the vnd.youtube URI scheme instead of a web link and sets the boolean extra
        // force_fullscreen to true.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + videoId));
        intent.putExtra("force_fullscreen", true);
        context.startActivity(intent);
    }
}
