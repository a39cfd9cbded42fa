/*
 * Resolves the three busy-charger error texts from string resources when constructed and exposes
 * them, with a fixed tag, through the identity accessors. A StringResolver is looked up through
 * Koin by StringResourceResolver and wrapped in a lazy value that is read for each of the three
 * lookups.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class BusyChargerErrorStrings implements IdentityInfo, KoinComponent {

   public final String busyTitle;

   public final String busySubtitle;

   public final String busyButton;

   public final String busyErrorTag;

   public BusyChargerErrorStrings() {
      // SYNCHRONIZED mode guards creation of the resolver if the lazy value is read from more than
      // one thread.
      LazyValue stringResolver = LazyFactory.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED, new StringResourceResolver(this));
      busyTitle = ((StringResolver) stringResolver.getValue()).resolve(R.string.ev_charging_charger_busy_error_title);
      busySubtitle = ((StringResolver) stringResolver.getValue()).resolve(R.string.ev_charging_charger_busy_error_subtitle);
      busyButton = ((StringResolver) stringResolver.getValue()).resolve(R.string.ev_charging_charger_busy_error_button);
      busyErrorTag = "Busy charger error";
   }

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }

   /**
    * The identity accessors map onto the error strings: user id returns the title, email returns
    * the button text, display name returns the subtitle and avatar URL returns the tag.
    */
   @Override
   public final String getUserId() {
      return busyTitle;
   }

   @Override
   public final String getEmail() {
      return busyButton;
   }

   @Override
   public final String getDisplayName() {
      return busySubtitle;
   }

   @Override
   public final String getAvatarUrl() {
      return busyErrorTag;
   }
}
