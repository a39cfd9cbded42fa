package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class AppNavigator7 implements NavigationTarget2, ScreenNavigator {
  public final Context context;

  /**
   * Every navigation call delegates to the interface defaults, passing this navigator so they use
   * its context.
   */
  @Override
  public final void openDeepLink(String path) {
    ScreenNavigator.DefaultImpls.openDeepLink(this, path);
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
  public final void goToReacceptTerms(ScreenActionLambda callback) {
    ScreenNavigator.DefaultImpls.goToReacceptTerms(this, callback);
  }

  @Override
  public final void setFlag(boolean value) {
    ScreenNavigator.DefaultImpls.setFlag(this, value);
  }

  @Override
  public final void openSplash(SplashViewType type) {
    ScreenNavigator.DefaultImpls.openSplash(this, type);
  }

  @Override
  public final void goToScreenForResult(int requestCode, String screen, NavigationOptions4 navigationOptions, Integer flags, ValueCallback3<Object, ? extends Serializable> argumentBuilder) {
    ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, screen, navigationOptions, flags, argumentBuilder);
  }

  @Override
  public final void openLoyaltyProgram(LoyaltyProgramType type) {
    // Opens the loyalty web view for result with request code 3212; the trailing 12 selects which
    // default arguments are filled in, and the lambda supplies the program type as the screen
    // argument.
    ScreenNavigator.DefaultImpls.goToScreenForResultWithDefaults(this, 3212, "screen_loyalty_program_web_view", null, new LoyaltyTypeLambda(type), 12);
  }

  @Override
  public final void goToScreens(String[] screens, LaunchMode launchMode, NavigationOptions4 navigationOptions, Integer flags, ValueCallback3<Object, ? extends Serializable> argumentBuilder) {
    ScreenNavigator.DefaultImpls.goToScreens(this, screens, launchMode, navigationOptions, flags, argumentBuilder);
  }

  @Override
  public final Context getContext() {
    return this.context;
  }

  /**
   * The context is kept as given and used to start all screens.
   */
  public AppNavigator7(Context context) {
    super();
    this.context = context;
  }
}
