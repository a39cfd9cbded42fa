/*
 * Holds two per-class caches built by createClassValue, one for KClassImpl and one for
 * KPackageImpl. getOrCreateKClass reads the KClassImpl cache.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

object KClassCache {

    val classImplCache = createClassValue(KClassImplFactory)

    val packageImplCache = createClassValue(KPackageImplFactory)

    init {
        // these caches are created but not kept
        createClassValue(RawClassTypeFactory)
        createClassValue(NullableClassTypeFactory)
        createClassValue(ClassMapFactory)
    }

    fun <T : Any> getOrCreateKClass(jClass: Class<T>): KClassImpl<T> {
        // The cast holds because KClassImplFactory fills this cache with a KClassImpl of the same
        // class.
        return classImplCache.getOrCompute(jClass) as KClassImpl<T>
    }

}
