/*
 * Runnable that reads the manager's current source value only when it runs and passes it, with the
 * manager, to CancelableScheduleManager.refresh.
 */
package unnamed;

public final class RefreshTask implements Runnable {
   public final CancelableScheduleManager manager;

   @Override
   public final void run() {
      CancelableScheduleManager.refresh(this.manager, this.manager.source.current());
   }

   public RefreshTask(CancelableScheduleManager manager) {
      this.manager = manager;
   }
}
