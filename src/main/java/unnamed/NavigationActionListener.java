package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind value decides what target must be: 0 is a car wash product info fragment (1, the EV
 * recharge fragment's back, moved to its presenter), and any other value is an EventEmitter.
 */
public final class NavigationActionListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public NavigationActionListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         CarWashProductInfoFragment2 fragment = (CarWashProductInfoFragment2)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         CarWashProductInfoViewModel viewModel = (CarWashProductInfoViewModel)fragment.viewModel.getValue();
         // The tile click is tracked before navigating back.
         viewModel.view.trackTileClick();
         viewModel.navigator.onBackPressed();
         break;
      }
      // Kind 1, the EV charge confirmation's back, is StartChargeViewModel's onBackPressed.
      // All other kinds emit Unit so the observer can react to the click.
      default:
         UnitValue unit = UnitValue.INSTANCE;
         ((EventEmitter)this.target).emit(unit);
      }

   }
}
