/*
 * Map key that holds a class loader weakly and matches keys by loader identity.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final int loaderHash;
    public final WeakReference<ClassLoader> loaderRef;

    public ClassLoaderKey(ClassLoader classLoader) {
        // The weak reference lets the loader be collected while the key lives, and the hash is
        // taken now so it stays the same afterwards.
        this.loaderRef = new WeakReference<>(classLoader);
        this.loaderHash = System.identityHashCode(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        // Referents compare by ==, so two keys whose loaders were both collected are equal.
        return (obj instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) obj).loaderRef.get();
    }

    @Override
    public int hashCode() {
        return this.loaderHash;
    }

    @Override
    public String toString() {
        ClassLoader classLoader = this.loaderRef.get();
        String string = classLoader != null ? classLoader.toString() : null;
        return string != null ? string : "<null>";
    }
}
