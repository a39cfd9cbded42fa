/*
 * Bound method reference whose receiver is an SsoWidgetPresenter and which handles a use-case
 * result. A SuccessResult passes its value to the view as an access token, and any other result
 * reports failure.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetResult;

public final class SsoLoginCallback extends BoundMethodReference implements ValueCallback3 {
   public SsoLoginCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p1) {
      UseCaseResult result = (UseCaseResult)p1;
      Preconditions3.h(result, "p0");
      SsoWidgetPresenter presenter = (SsoWidgetPresenter)this.receiver;
      boolean success = result instanceof SuccessResult;
      SsoWidgetView view = presenter.view;
      if (success) {
         view.onAccessTokenReceived((String)((SuccessResult)result).value);
      } else {
         // On failure the presenter's delegate is told first, and the view then gets the
         // REQUEST_FAIL result.
         presenter.delegate.onRequestFailed();
         view.onResult(SSOWidgetResult.REQUEST_FAIL.getResult());
      }
      return UnitValue.INSTANCE;
   }
}
