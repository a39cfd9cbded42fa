/*
 * Success action run after a loyalty program is linked. It shows a confirmation dialog only for
 * the CAA program type and does nothing for other types. The dialog's title, subtitle and OK text
 * are resolved from string resources, and the action always returns Unit.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyLinkSuccessAction extends Lambda implements ResultSupplier {
   public final LoyaltyProgramDetailsViewModel navigator;
   public final LoyaltyProgramType type;

   public LoyaltyLinkSuccessAction(LoyaltyProgramType type, LoyaltyProgramDetailsViewModel navigator) {
      super(0);
      this.type = type;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      // Any other program type skips the dialog but still returns Unit.
      if (this.type == LoyaltyProgramType.CAA) {
         LoyaltyProgramView view = this.navigator.view;
         // A new lazy resolver is created on each invocation, so the service lookup runs again
         // every time the action fires.
         LazyValue resolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookupProvider(0));
         String title = ((StringResolver)resolver.getValue())
               .resolve(com.shell.sitibv.motorist.america.R.string.loyalty_programs_caa_link_success_title);
         String subtitle = ((StringResolver)resolver.getValue())
               .resolve(com.shell.sitibv.motorist.america.R.string.loyalty_programs_caa_link_success_subtitle);
         String okText = ((StringResolver)resolver.getValue())
               .resolve(com.shell.sitibv.motorist.america.R.string.loyalty_programs_link_success_ok_button);
         // Only the positive text is given; the other button fields take their defaults under the
         // mask.
         StickyButtonsViewModel buttons = new StickyButtonsViewModel(okText, null, false, false, null, null, null, false, 510);
         view.showDialog(new LoginCAAViewState.Content(title, subtitle, buttons));
      }

      return UnitValue.INSTANCE;
   }
}
