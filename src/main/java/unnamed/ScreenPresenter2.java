/*
 * A router fragment for the SSO widget whose only behaviour of its own is to close the widget view
 * on resume.
 */
package unnamed;

public final class ScreenPresenter2 extends BaseRouterFragment<SsoWidgetContract> {
   public final SsoWidgetView view;


   public ScreenPresenter2(SsoWidgetView view, SsoInvalidCredentialsNavigator navigator, SelectBuilder builder) {
      super(navigator, builder);
      this.view = view;
   }

   @Override
   public final void onResume() {
      // The view is closed on every resume, not only the first one.
      this.view.close();
   }
}
