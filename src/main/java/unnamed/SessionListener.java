/*
 * Sync-tree callback that ignores starts. On each update it wraps the session and the new state in
 * a PendingUpdateRunnable and registers that with the owning ResourceSource, leaving the tag and
 * the old state unused.
 */
package unnamed;

public final class SessionListener implements SyncTree.Callback {
   public final ResourceSource owner;

   public SessionListener(ResourceSource owner) {
      this.owner = owner;
   }

   @Override
   public final void onStart(Session session) {
   }

   @Override
   public final void onUpdate(Session session, PathKey tag, SyncTree.State oldState, SyncTree.State newState) {
      Runnable update = new PendingUpdateRunnable(this, session, newState);
      owner.register(update);
   }
}
