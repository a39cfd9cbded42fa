/*
 * Builds a DelegateLastClassLoader that looks up classes in the given class path before falling
 * back to the parent loader.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class DelegateClassLoaderFactory {

    public static DelegateLastClassLoader createLoader(ClassLoader parentClassLoader, String classPath) {
        return new DelegateLastClassLoader(classPath, parentClassLoader);
    }
}
