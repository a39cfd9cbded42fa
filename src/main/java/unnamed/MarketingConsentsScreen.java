/*
 * Singleton that builds the marketing consents dialog model and a scoop title from string
 * resources. The strings come from a StringResolver that Koin supplies once, through a
 * synchronized lazy value backed by StringsLazyInitializer.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class MarketingConsentsScreen implements KoinComponent {
   public static final MarketingConsentsScreen INSTANCE = new MarketingConsentsScreen();
   public static final LazyValue strings$delegate;

   static {
      strings$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringsLazyInitializer(INSTANCE));
   }

   public final ShellDialogViewModel buildDialogViewModel() {
      String title = this.getStrings().getString(R.string.ev_marketing_consents_home_title);
      String subtitle = this.getStrings().getString(R.string.ev_marketing_consents_home_subtitle);
      // The yes text goes in the leading TEAL primary slot of StickyButtonsViewModel and the no
      // text in a later slot; the other arguments are passed exactly as written.
      StickyButtonsViewModel buttons = new StickyButtonsViewModel(this.getStrings().getString(R.string.ev_marketing_consents_home_yes), ShellPrimaryButton.ButtonType.TEAL, false, false, this.getStrings().getString(R.string.ev_marketing_consents_home_no), null, null, false, 492);
      return new ShellDialogViewModel(title, subtitle, null, 0, false, null, null, buttons, false, false, false, 27644);
   }

   public final StringResolver getStrings() {
      // Reads go through the lazy value, so the resolver is looked up on the first call and then
      // reused.
      return (StringResolver)strings$delegate.getValue();
   }

   public final String getScoopTitle(int count) {
      // Appends the count in parentheses, so a count of 3 gives the scoop title string followed by
      // " (3)".
      return this.getStrings().getString(R.string.ev_homescreen_scoop_title) + " (" + count + ")";
   }

   @Override
   public Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}
