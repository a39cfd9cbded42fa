/*
 * Implements screen navigation for one Activity by forwarding each call to the ScreenNavigator
 * default implementations, with itself as the receiver. Its only state is the context, which
 * getContext exposes to those defaults. Routes, launch modes, options, flags and argument
 * functions are handed on unchanged, so any intent building or screen starting happens in the
 * defaults.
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

/**
 * Navigator bound to a context; every navigation call is delegated to the ScreenNavigator defaults.
 */
public final class ActivityNavigator implements Navigator2, ScreenNavigator {
  /**
   * Set once in the constructor from the Activity, and afterwards only read through getContext.
   */
  public final Context context;

  @Override
  public final void goToForceUpdate(String url) {
      ScreenNavigator.DefaultImpls.goToForceUpdate(
        this,
        url
      );
  }

  @Override
  public final void goToSplash(SplashViewType splashViewType) {
      ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
  }

  @Override
  public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToReacceptTerms(
      this,
      argument
    );
  }

  @Override
  public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
    // The flag is passed through untouched, so how the login screen differs when it is opened from
    // the email screen is decided entirely by the default.
    ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen
    );
  }

  @Override
  public final Context getContext() {
    return this.context;
  }

  /**
   * Takes an Activity and stores it as the plain Context that the defaults use to start screens.
   */
  public ActivityNavigator(Activity context) {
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
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }
}
