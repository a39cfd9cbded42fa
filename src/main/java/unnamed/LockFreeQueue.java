/*
 * Queue built on a chain of LockFreeQueueCore segments, starting with capacity 8. The current
 * segment lives in _cur$volatile and is swapped with compare-and-set through CUR_UPDATER. offer,
 * close and poll each work on the current segment. When the segment can't proceed (addLast returns
 * 1, close returns false, removeFirstOrNull returns REMOVE_FROZEN), they try to advance to
 * core.next() and retry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    public final static AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");

    // Accessed through CUR_UPDATER, which looks the field up by name
    private volatile Object _cur$volatile = new LockFreeQueueCore<>(8, false);

    public LockFreeQueue() {
    }

    public final boolean offer(E obj) {
        while (true) {
            LockFreeQueueCore core = (LockFreeQueueCore) CUR_UPDATER.get(this);
            int a = core.addLast(obj);
            if (a == 0) {
                return true;
            }
            if (a == 1) {
                LockFreeQueueCore next = core.next();
                // Only one thread's CAS wins. The others stop spinning once the field has moved
                // off core, then retry on the new segment.
                while (!CUR_UPDATER.compareAndSet(this, core, next) && CUR_UPDATER.get(this) == core) {
                }
            } else if (a == 2) {
                // Result 2 rejects the element with false; any result other than 0, 1 or 2 loops
                // and retries.
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeQueueCore core = (LockFreeQueueCore) CUR_UPDATER.get(this);
            if (!core.close()) {
                LockFreeQueueCore next = core.next();
                while (!CUR_UPDATER.compareAndSet(this, core, next) && CUR_UPDATER.get(this) == core) {
                }
            } else {
                return;
            }
        }
    }

    public final int size() {
        LockFreeQueueCore core = (LockFreeQueueCore) CUR_UPDATER.get(this);
        core.getClass();
        long j = LockFreeQueueCore.STATE.get(core);
        // The state word holds two 30-bit fields, at bits 30 to 59 and bits 0 to 29. Size is high
        // minus low, masked to 30 bits so a wrapped index still yields a count. For example, high
        // 2 and low 1073741822 give 4.
        return ((int) ((1152921503533105152L & j) >> 30)) - ((int) (1073741823 & j)) & 1073741823;
    }

    public final E poll() {
        while (true) {
            LockFreeQueueCore core = (LockFreeQueueCore) CUR_UPDATER.get(this);
            Object d = core.removeFirstOrNull();
            if (d != LockFreeQueueCore.REMOVE_FROZEN) {
                return (E) d;
            }
            LockFreeQueueCore next = core.next();
            while (!CUR_UPDATER.compareAndSet(this, core, next) && CUR_UPDATER.get(this) == core) {
            }
        }
    }
}
