/*
 * Looks up the sync point stored for the path in the tree's syncPoints map and, when one exists,
 * removes it from persistence and returns the list SyncTree.applyOperation produces for it; an
 * absent path returns an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ApplyOperationCallable implements Callable {
  public final SyncTree repo;
  public final PathKey path;

  public ApplyOperationCallable(SyncTree syncTree, PathKey pathKey) {
    this.repo = syncTree;
    this.path = pathKey;
  }

  @Override
  public final Object call() throws Exception {
    List result;
    SyncPoint syncPoint = (SyncPoint) this.repo.syncPoints.get(this.path);
    if (syncPoint != null) {
      // Removal from persistence happens before the operation is applied.
      this.repo.persistence.removeSyncPoint(syncPoint);
      result = SyncTree.applyOperation(this.repo, syncPoint, new com.google.firebase.database.core.operation.b(new OperationSource(OperationSource.Source.Server, syncPoint.serverCache, true), CompoundWriteBatch.EMPTY));
    } else {
      result = Collections.emptyList();
    }
    return result;
  }
}
