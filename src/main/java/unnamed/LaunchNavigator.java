package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

// Every navigation call is delegated to the NavigationContract default implementations.
public final class LaunchNavigator implements BaseView, NavigationContract {

  /**
   * Held so that the default navigation implementations can start screens from it.
   */
  public final Context context;

  @Override public Context getContext() {
    return this.context;
  }

  /**
   * Every override below passes this instance on unchanged, so behaviour is defined entirely by
   * NavigationContract.DefaultImpls.
   */
  @Override
  public Intent createIntent(Serializable arg, String destination) {
    return NavigationContract.DefaultImpls.createIntent(this, arg, destination);
  }

  @Override
  public List<Intent> createIntents(Serializable arg, String[] destinations, boolean isFullPath, boolean isDeeplink) {
    return NavigationContract.DefaultImpls.createIntents(this, arg, destinations, isFullPath, isDeeplink);
  }

  @Override
  public void goToScreenForResult(
      int requestCode, String destination,
      NavigationOptions options, Integer optionsId, Func1<Object, ? extends Serializable> callback) {
    NavigationContract.DefaultImpls.goToScreenForResult(this, requestCode, destination, options, optionsId, callback);
  }

  @Override
  public void openScreen(String screenId) {
    NavigationContract.DefaultImpls.openScreen(this, screenId);
  }

  @Override
  public void goToScreens(
      String[] screenIds, LaunchMode launchMode, NavigationOptions options,
      Integer optionsId, Func1<Object, ? extends Serializable> callback) {
    NavigationContract.DefaultImpls.goToScreens(this, screenIds, launchMode, options, optionsId, callback);
  }

  @Override
  public void setLoading(boolean loading) {
    NavigationContract.DefaultImpls.setLoading(this, loading);
  }

  @Override
  public void navigate(BackNavigation backNavigation) {
    NavigationContract.DefaultImpls.navigate(this, backNavigation);
  }

  @Override
  public void openSplash(SplashViewType splashViewType) {
    NavigationContract.DefaultImpls.openSplash(this, splashViewType);
  }

  /**
   * The error bus is stored as the context, so it must be a Context subtype.
   */
  public LaunchNavigator(ErrorBus context) {
    this.context = context;
  }
}
