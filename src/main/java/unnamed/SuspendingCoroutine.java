/*
 * The constructor turns the block into a continuation that takes this object as receiver and
 * completion. startBlock later resumes that continuation with Unit.
 */
package unnamed;

public final class SuspendingCoroutine<T> extends CoroutineBase<T> {
   public final Continuation2<UnitValue> coroutine;

   @Override
   public final void startBlock() {
      Continuation2<UnitValue> continuation = this.coroutine;
      UnitValue unit = UnitValue.INSTANCE;

      try {
         Constants2.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), unit, null);
      } catch (Throwable error) {
         this.resumeWith(ResultKt.createFailure(error));
         throw error;
      }
   }

   public SuspendingCoroutine(Context2 context, BinaryFunction<? super CoroutineScope2, ? super Continuation2<? super T>, ? extends Object> block) {
      super(context, false);
      this.coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
   }
}
