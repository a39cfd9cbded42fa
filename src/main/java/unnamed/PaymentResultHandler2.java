/*
 * One callback type that serves two presenters, chosen by handlerMode. Mode 0 handles a payment
 * method lookup, either opening the fuel item for it or reporting an unknown error. Any other mode
 * handles payment details, either opening the receipt or showing a load error. Both modes return
 * the unit value.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsCoordinator;
import kotlin.jvm.internal.Lambda;

public final class PaymentResultHandler2 extends Lambda implements Callback1 {
   public final int handlerMode;
   /**
    * Its concrete type must match the mode: PaymentMethodResultPresenter for 0 and
    * ReceiptListPresenter otherwise, or the casts below throw.
    */
   public final BaseRouterFragment presenter;

   public PaymentResultHandler2(BaseRouterFragment presenter, int handlerMode) {
      super(1);
      this.handlerMode = handlerMode;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      switch (handlerMode) {
         case 0: {
            UseCaseResult result = (UseCaseResult) o;
            Preconditions3.checkParameterNotNull(result, "paymentMethodResult");
            boolean success = result instanceof Success;
            PaymentMethodResultPresenter resultPresenter = (PaymentMethodResultPresenter) this.presenter;
            if (success) {
               PaymentMethodDto method = (PaymentMethodDto) ((Success) result).data;
               resultPresenter.loadingView.hideLoading();
               USPaymentsCoordinator coordinator = resultPresenter.coordinator;
               coordinator.showFuelItem(method, coordinator.getOriginFlow().name());
            } else {
               // A failure hides loading first, then shows the "unknown_error" key with its flag
               // set to false.
               resultPresenter.loadingView.hideLoading();
               resultPresenter.coordinator.setNameVisible("unknown_error", false);
            }

            return UnitValue.INSTANCE;
         }
         default: {
            UseCaseResult result = (UseCaseResult) o;
            Preconditions3.checkParameterNotNull(result, "it");
            boolean success = result instanceof Success;
            ReceiptListPresenter receiptPresenter = (ReceiptListPresenter) this.presenter;
            if (success) {
               Receipt receipt = PaymentViewStateMapper.toReceipt((PaymentDetailsModel) ((Success) result).data);
               // A complete receipt with no items is treated the same as a failed load.
               if (receipt.complete && receipt.items.isEmpty()) {
                  ReceiptListView view = receiptPresenter.view;
                  view.hideLoading();
                  view.showLoadError();
               } else {
                  // The pending refresh flag is set before the receipt opens; the loading
                  // indicator is left as it is on this path.
                  receiptPresenter.pendingRefresh = true;
                  receiptPresenter.router.showReceipt(receipt);
               }
            } else {
               ReceiptListView view = receiptPresenter.view;
               view.hideLoading();
               view.showLoadError();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
