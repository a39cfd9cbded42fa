/*
 * While holding the DiskCache lock, reads its journal and, when shouldRebuild agrees, rebuilds it
 * and zeroes operationCount. A read error sets readFailed. A rebuild error sets writeFailed and
 * swaps the writer for one over a DiscardingSink. Both return paths give -1, including for an
 * uninitialized or closed cache.
 */
package unnamed;

import java.io.IOException;

public final class JournalCleanupTask extends ScheduledTask {
    public final DiskCache journal;

    public JournalCleanupTask(DiskCache cache, String name) {
        super(name, true);
        this.journal = cache;
    }

    @Override
    public final long runOnce() {
        DiskCache cache = this.journal;
        synchronized (cache) {
            if (!cache.initialized || cache.closed) {
                return -1L;
            }

            try {
                cache.readJournal();
            } catch (IOException e1) {
                cache.readFailed = true;
            }

            try {
                if (cache.shouldRebuild()) {
                    cache.rebuild();
                    cache.operationCount = 0;
                }
            } catch (IOException e2) {
                cache.writeFailed = true;
                cache.writer = ReflectionHelper.buffer(new DiscardingSink());
            }

            return -1L;
        }
    }
}
