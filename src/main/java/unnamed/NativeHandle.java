/*
 * Exposes a native pointer together with the pointer to its native finalizer.
 */
package unnamed;

public interface NativeHandle {

    long getNativePtr();

    long getNativeFinalizerPtr();
}
