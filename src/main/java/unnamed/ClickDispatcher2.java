/*
 * One click listener shared by several screens: action chooses how target is cast and what a click
 * does, so an action paired with the wrong target type throws ClassCastException. The first three
 * codes cover a product info back button, a PIN clear and a plain callback that receives the
 * clicked view; every other code copies text into a reward caption.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
   public final int action;
   public final Object target;

   public ClickDispatcher2(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         CarWashProductInfoFragment productInfoFragment = (CarWashProductInfoFragment)this.target;
         Preconditions3.checkNotNullParameter(productInfoFragment, "this$0");
         DeferredLoadTask productInfoViewModel = (DeferredLoadTask)productInfoFragment.carWashViewModel.getValue();
         productInfoViewModel.tracker.trackBack();
         productInfoViewModel.navigator.onBackPressed();
         break;
      case 1:
         PinEntryFragment pinEntryFragment = (PinEntryFragment)this.target;
         Preconditions3.checkNotNullParameter(pinEntryFragment, "this$0");
         pinEntryFragment.getViewModel().pinView.setPin(null);
         break;
      case 2:
         ((ValueCallback3)this.target).invoke(view);
         break;
      // Any code other than 0, 1 or 2 lands here; the view's current text becomes the caption with
      // the flag false.
      default:
         ChooseRewardFragment chooseRewardFragment = (ChooseRewardFragment)this.target;
         Preconditions3.checkNotNullParameter(chooseRewardFragment, "this$0");
         ChooseRewardViewModel chooseRewardViewModel = (ChooseRewardViewModel)chooseRewardFragment.viewModel.getValue();
         String x = chooseRewardViewModel.view.getText();
         chooseRewardViewModel.viewTranslator.setCaption(x, false);
      }

   }
}
