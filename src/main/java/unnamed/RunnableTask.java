/*
 * One Runnable type carries two deferred actions chosen by kind. Kind 0 hands a Typeface to a font
 * callback. Every other kind runs one poll of a transaction's status through the invoker and
 * stores the result on the polling view model.
 */
package unnamed;

import android.graphics.Typeface;

public final class RunnableTask implements Runnable {
   public final int kind;
   public final Object target;
   public final Object payload;

   public RunnableTask(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      // kind selects which deferred action runs
      switch (this.kind) {
         case 0:
            ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
            break;
         default:
            // The casts depend on kind. For any kind other than 0, the target must be the polling
            // view model and the payload a SelectBuilder, or a ClassCastException follows.
            UsPaymentsPollingViewModel viewModel = (UsPaymentsPollingViewModel) this.target;
            Preconditions3.checkParameter(viewModel, "this$0");
            SelectBuilder invoker = (SelectBuilder) this.payload;
            Preconditions3.checkParameter(invoker, "$invoker");
            // The attempt counter goes up before the transaction id is checked, so an attempt is
            // counted even when that check throws.
            viewModel.pollingAttempts++;
            String transactionId = viewModel.transactionId;
            if (transactionId == null) {
               Preconditions3.throwUninitialized("transactionId");
               throw null;
            }
            TransactionStatusUseCase useCase = viewModel.transactionStatusUseCase;
            // The transaction id is set on the shared use-case instance before the use case is
            // handed to the invoker.
            useCase.params = transactionId;
            // The status waits while the screen is paused; onResume handles it then.
            invoker.addSelectClause(useCase, (kotlin.jvm.functions.Function1<Object, Object>) result -> {
               // Each result is saved as it arrives, so the view model always holds the latest
               // status for later handling.
               viewModel.pendingResult = (Result<TransactionStatusModel>) result;
               if (viewModel.isActive) {
                  viewModel.handleResult();
               }
               return UnitValue.INSTANCE;
            });
      }
   }
}
