/*
 * Holds a callback and hands it to the owner's scheduler only when execute is called, returning
 * whatever that schedule call returns.
 */
package unnamed;

public final class CallbackExecutor implements TaskGuard.TaskRunnable {
   public final SchedulerOwner source;

   public final CompletionCallback argument;

   public CallbackExecutor(SchedulerOwner source, ScheduledCallback argument) {
      this.source = source;
      this.argument = argument;
   }

   @Override
   public final Object execute() {
      // The cast holds because the constructor only ever stores a ScheduledCallback in this field.
      return this.source.scheduler.schedule((ScheduledCallback) argument);
   }
}
