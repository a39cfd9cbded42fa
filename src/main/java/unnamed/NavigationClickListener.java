/*
 * Handles a click for one of two activities, chosen by type. Type 0 expects host to be a
 * HelpActivity and reports a close click to the analytics of its view model. Any other type
 * expects a LoyaltyProgramDetailsActivity and tells its view to show the current loyalty program
 * as disabled. The type and the host class must match, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.help.help.HelpActivity;
import com.telnono.fireblade.presentation.loyalty.details.LoyaltyProgramDetailsActivity;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
   public final BaseActivity host;

   public final int type;

   public NavigationClickListener(BaseActivity host, int type) {
      this.type = type;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      BaseActivity host = this.host;
      // The constructor never checks type, so every value other than 0 takes the loyalty branch.
      switch(this.type) {
      case 0: {
         int initMarker = HelpActivity.INIT_MARKER;
         HelpActivity helpActivity = (HelpActivity)host;
         // Fails fast if host is null.
         Intrinsics.checkNotNullParameter(helpActivity, "this$0");
         ((ConfigPhoneNumberPresenter)helpActivity.viewModel.getValue()).analytics.onCloseClicked();
         break;
      }
      default: {
         int initMarker = LoyaltyProgramDetailsActivity.INIT_MARKER;
         LoyaltyProgramDetailsActivity loyaltyActivity = (LoyaltyProgramDetailsActivity)host;
         Intrinsics.checkNotNullParameter(loyaltyActivity, "this$0");
         // The program type is read from the view model at click time, so it always matches the
         // program currently shown.
         LoyaltyProgramDetailsViewModel viewModel = loyaltyActivity.getViewModel();
         LoyaltyProgramType programType = viewModel.programType;
         viewModel.view.setProgramEnabled(false, programType);
      }
      }

   }
}
