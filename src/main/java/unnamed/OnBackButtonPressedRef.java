/*
 * Bound callable whose receiver must be a PaymentPresenter: invoking it reads the screen name from
 * the presenter's paymentView and passes it to paymentPresenter.setCaption with false.
 * PaymentPresenter.onResume registers one through requestPermission and onPause clears it with
 * null.
 */
package unnamed;

import kotlin.Unit;

public final class OnBackButtonPressedRef extends GeofenceRequestBase implements ResultSupplier, kotlin.jvm.functions.Function0 {
   @Override
   public final Object invoke() {
      PaymentPresenter presenter = (PaymentPresenter)super.receiver;
      String screenName = presenter.paymentView.getScreenName();
      presenter.paymentPresenter.setCaption(screenName, false);
      return Unit.INSTANCE;
   }

   public OnBackButtonPressedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
