/*
 * Wraps a fixed coroutine context as a scope, returning it unchanged and printing it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

public final class ContextScope implements CoroutineScope2 {
   public final Context2 coroutineContext;

   @Override
   public final Context2 getCoroutineContext() {
      return this.coroutineContext;
   }

   public ContextScope(Context2 context) {
      super();
      this.coroutineContext = context;
   }

   @Override
   public final String toString() {
      return "CoroutineScope(coroutineContext=" + this.getCoroutineContext() + ')';
   }
}
