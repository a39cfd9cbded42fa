/*
 * Opens loyalty program screens from the given Context. Every ScreenNavigator method except
 * getContext forwards to ScreenNavigator.DefaultImpls with this as the receiver, so shared routing
 * behaviour lives there. Only openLoyaltyProgram carries its own logic: it chains into
 * goToScreenForResult, which in turn forwards to DefaultImpls. The context returned by getContext
 * is the only state, and the shared bodies reach it through this navigator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class LoyaltyDetailsNavigator implements LoyaltyProgramDetailsNavigator, ScreenNavigator {
  /**
   * Set once in the constructor and returned by getContext, which the DefaultImpls bodies receive
   * along with this navigator.
   */
  public final Context context;

  @Override
  public final void goToForceUpdate(String path) {
    // Forwarding keeps the shared routing bodies in one place, so changing this to custom logic
    // would make this navigator diverge from the others.
    ScreenNavigator.DefaultImpls.goToForceUpdate(this, path);
  }

  @Override
  public final Intent createIntent(Serializable args, String screen) {
    return ScreenNavigator.DefaultImpls.createIntent(this, args, screen);
  }

  @Override
  public final List<Intent> createIntents(Serializable arguments, String[] screens, boolean isForResult, boolean isRoot) {
    return ScreenNavigator.DefaultImpls.createIntents(this, arguments, screens, isForResult, isRoot);
  }

  @Override
  public final void goToReacceptTerms(Function1<Object, ? extends Serializable> callback) {
    ScreenNavigator.DefaultImpls.goToReacceptTerms(this, callback);
  }

  @Override
  public final void goToFuelRewardsLogin(boolean value) {
    ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, value);
  }

  @Override
  public final void goToSplash(SplashViewType type) {
    ScreenNavigator.DefaultImpls.goToSplash(this, type);
  }

  @Override
  public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
  }

  @Override
  public final void openLoyaltyProgram(LoyaltyProgramType type) {
    // This routes through this class's own goToScreenForResult, so it ends up in DefaultImpls. It
    // passes request code 3212, the web-view route, no options or flags, and a LoyaltyTypeLambda
    // that captures the program type to supply the screen's argument.
    goToScreenForResult(3212, "screen_loyalty_program_web_view", null, null, new LoyaltyTypeLambda(type));
  }

  @Override
  public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
  }

  @Override
  public final Context getContext() {
    return this.context;
  }

  /**
   * The context is the class's only field and is never reassigned.
   */
  public LoyaltyDetailsNavigator(Context context) {
    super();
    this.context = context;
  }
}
