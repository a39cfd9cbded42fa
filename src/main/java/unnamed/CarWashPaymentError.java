/*
 * Builds a fixed dialog state for a failed car wash payment. The constructor gets a StringResolver
 * lazily through Koin via ResourceResolverLocator and resolves the title, body and button text
 * from string resources. It also fixes the screen name and two analytics parameters. Every getter
 * then returns one of those stored values or a constant: the optional texts are null, the dialog
 * can be neither cancelled nor dismissed, and it is always visible.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.shell.sitibv.motorist.america.R;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class CarWashPaymentError implements DialogViewState, KoinComponent {
   public final Map<String, String> analyticsParams;
   public final String body;
   public final String buttonText;
   public final int animationRes = R.raw.ani_cone;
   public final String screenName;
   public final String title;

   public CarWashPaymentError() {
      // One lazy holder serves all three strings, so the Koin lookup runs at most once per
      // instance; SYNCHRONIZED makes the first getValue thread-safe.
      LazyValue resolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceResolverLocator(this));
      this.title = ((StringResolver)resolver.getValue()).resolve(R.string.carwash_error_payment_title);
      this.body = ((StringResolver)resolver.getValue()).resolve(R.string.carwash_error_payment_body);
      this.buttonText = ((StringResolver)resolver.getValue()).resolve(R.string.carwash_error_payment_button);
      this.screenName = "Car Wash Buy Confirmation Payment Error";
      // Two pairs keyed by click area and call-to-action; the click area repeats the screen name.
      Map<String, String> params = AnalyticsParams2.of(new AnalyticsParam<>("shellapp_tile_clickarea", "Car Wash Buy Confirmation Payment Error"), new AnalyticsParam<>("shellapp_tile_cta", "OK, got it"));
      this.analyticsParams = params;
   }

   @Override
   public final Map<String, String> getAnalyticsParams() {
      return this.analyticsParams;
   }

   @Override
   public final int getAnimationRes() {
      return this.animationRes;
   }

   @Override
   public final String getBody() {
      return this.body;
   }

   @Override
   public final String getButtonText() {
      return this.buttonText;
   }

   @Override
   public final String getCloseLabel() {
      // Null here, and in the other optional text getters, means the dialog has no close label,
      // footer, link, secondary button or subtitle.
      return null;
   }

   @Override
   public final String getFooterText() {
      return null;
   }

   @Override
   public final Koin getKoin() {
      // ResourceResolverLocator falls back to this Koin's root scope when the owner is not a
      // ScopeHolder2.
      return GlobalContext.INSTANCE.get();
   }

   @Override
   public final String getLinkText() {
      return null;
   }

   @Override
   public final String getScreenName() {
      return this.screenName;
   }

   /** The screen the flow's error step (FullscreenDialogFragment) reports as it resumes: the screen name. */
   @Override
   public final String getScreenTitle() {
      return this.screenName;
   }

   @Override
   public final String getSecondaryButton() {
      return null;
   }

   @Override
   public final String getSubtitle() {
      return null;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final boolean isCancelable() {
      // False both here and in isDismissible, so the user can leave only through the button.
      return false;
   }

   @Override
   public final boolean isDismissible() {
      return false;
   }

   @Override
   public final boolean isVisible() {
      return true;
   }
}
