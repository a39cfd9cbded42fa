/*
 * Runs as a no-argument action whose behaviour depends on `kind`. With kind 0, `subject` must be
 * the balance-detail fragment and `payload` a `StationViewModel` or null; the action records a
 * "Route" CTA and opens the map at the station's coordinates, then returns the unit value. With
 * any other kind, `subject` must be a `String` and the action returns a text built from it and
 * `payload`.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 opens the route carried in the payload on the owner's view model;
 * any other kind builds a log message.
 */
public final class DeferredRouteAction
   extends Lambda
   implements ResultSupplier {

   public final int kind;
   public final Object subject;
   public final Object payload;

   public DeferredRouteAction(int flag, Object subject, Object payload) {
      // The arity of 0 passed to `Lambda` matches `invoke`, which takes no arguments.
      super(0);
      this.kind = flag;
      this.subject = subject;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            final ContactPresenter viewModel = ((BeaconCarWashBalanceDetailFragment) this.subject).getViewModel();
            final StationViewModel form = (StationViewModel) this.payload;

            // A null payload skips both the tracking and the map call, but the action still
            // returns the unit value.
            if (form != null) {
               viewModel.analytics
                  .trackDetailCta("Route");

               viewModel.view.openMapLocation(
                  form.latitude,
                  form.longitude);
            } else {
               viewModel.getClass();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            // The cast throws `ClassCastException` when `subject` is not a `String`; a null
            // `payload` appears as "null" in the text.
            return "Identifying contact for channel " + ((String) this.subject) + " result: " + this.payload;
         }
      }
   }
}
