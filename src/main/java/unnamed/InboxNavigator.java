/*
 * Navigator for inbox screens built on a Context. Almost every ScreenNavigator method forwards to
 * the interface's DefaultImpls, passing this object as the receiver. The one piece of its own is
 * opening an inbox message's details screen for a result, with the message supplied as the screen
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class InboxNavigator implements ScreenNavigator, InboxMessageDetailsOpener {
  public final Context context;

  public InboxNavigator(Context context) {
    this.context = context;
  }

  @Override
  public void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    // Forwards all arguments unchanged, with this as the receiver, to the shared default
    // implementation. The methods below follow the same pattern.
    ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
  }

  @Override
  public List<Intent> createIntents(Serializable account, String[] screenNames, boolean shouldBeFullBackstack, boolean openNext) {
    return ScreenNavigator.DefaultImpls.createIntents(this, account, screenNames, shouldBeFullBackstack, openNext);
  }

  @Override
  public Intent createIntent(Serializable account, String screen) {
    return ScreenNavigator.DefaultImpls.createIntent(this, account, screen);
  }

  @Override
  public void goToFuelRewardsLogin(boolean openNext) {
    ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, openNext);
  }

  @Override
  public void goToSplash(SplashViewType action) {
    ScreenNavigator.DefaultImpls.goToSplash(this, action);
  }

  @Override
  public void goToForceUpdate(String url) {
    ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
  }

  @Override
  public void goToReacceptTerms(Function1<Object, ? extends Serializable> screenAction) {
    ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenAction);
  }

  /**
   * Returns the context given at construction; it is never replaced.
   */
  @Override
  public Context getContext() {
    return this.context;
  }

  @Override
  public void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
  }

  @Override
  public void onResult(InboxMessageViewModel inboxMessageViewModel) {
    Preconditions3.checkNotNullParameter(inboxMessageViewModel, "inboxMessageViewModel");
    // Opens the details route with request code 420 and no options or flags. The result comes back
    // under that code.
    goToScreenForResult(420, "InboxMessageDetailsWebViewActivity", null, null, new MessageArgument(inboxMessageViewModel));
  }

  /**
   * Screen-argument function that returns the captured message whatever it is applied to.
   */
  public static final class MessageArgument extends Lambda implements ValueCallback3 {
    public final InboxMessageViewModel message;

    public MessageArgument(InboxMessageViewModel message) {
      super(1);
      this.message = message;
    }

    @Override
    public final Object invoke(Object $this$goToScreenForResult) {
      // The receiver is only checked for null and otherwise ignored; the return value is always
      // the stored message.
      Preconditions3.checkNotNullParameter($this$goToScreenForResult, "$this$goToScreenForResult");
      return this.message;
    }
  }
}
