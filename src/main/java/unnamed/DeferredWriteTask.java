/*
 * When called, applies one local write at a path to the sync tree. It optionally saves the write,
 * appends a write record to the view cache, and adds the new node to the visible write tree. It
 * then returns the result of applying a local operation for that path and node.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredWriteTask implements Callable {
  public final Path2 path;
  public final MergedNode persistedNode;
  public final long writeId;
  public final MergedNode newNode;
  public final boolean persist;
  public final SyncTree2 syncTree;

  public DeferredWriteTask(SyncTree2 syncTree2, Path2 path, MergedNode mergedNode, long j, MergedNode mergedNode2) {
    this.syncTree = syncTree2;
    this.persist = false;
    this.path = path;
    this.persistedNode = mergedNode;
    this.writeId = j;
    this.newNode = mergedNode2;
  }

  @Override
  public final Object call() throws Exception {
    boolean lis = this.persist;
    long lid = this.writeId;
    Path2 lic = this.path;
    SyncTree2 lit = this.syncTree;
    if (lis) {
      // Saving happens before the id check, so a write can be saved even if the check below then
      // fails.
      lit.persistenceManager.saveWrite(lid, this.persistedNode, lic);
    }
    ViewCache viewCache = lit.viewCache;
    // write ids must keep increasing
    Checks.check(lid > viewCache.lastWriteId);
    // The record list, the visible tree and lastWriteId change together. For example, after id 5,
    // a later write with id 5 or 4 fails the check.
    viewCache.writeRecords.add(new WriteRecord(lid, this.newNode, lic));
    viewCache.visibleWrites = viewCache.visibleWrites.addWrite(lic, this.newNode);
    viewCache.lastWriteId = Long.valueOf(lid);
    return SyncTree2.applyOperation(this.syncTree, new com.google.firebase.database.core.operation.c(Priority2.LOCAL, this.path, this.newNode));
  }
}
