package unnamed;

import java.lang.ref.WeakReference;

/**
 * A {@link BaseBytes} that can return a byte[] representation of itself.
 *
 * Inheritors must implement {@link #computeBytes()}.
 */
public abstract class WeakCachedBytes extends BaseBytes {

    /**
     * Shared empty reference so the first getBytes always computes.
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

    public WeakReference<byte[]> cachedRef = EMPTY_REF;

    public WeakCachedBytes(byte[] data) {
        super(data);
    }

    /**
     * The result is held only weakly, so it may be recomputed after garbage collection; the lock
     * keeps two threads from computing at once.
     */
    @Override public final byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = cachedRef.get();

            if (bytes == null) {
                bytes = computeBytes();
                cachedRef = new WeakReference<>(bytes);
            }

            return bytes;
        }
    }

    public abstract byte[] computeBytes();
}
