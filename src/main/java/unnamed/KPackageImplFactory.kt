/*
 * Builds a new KPackageImpl for a class, to fill KClassCache's package cache.
 */
package unnamed

import kotlin.reflect.jvm.internal.KPackageImpl

object KPackageImplFactory : (Class<*>) -> Any {

    override fun invoke(p1: Class<*>): Any {
        return KPackageImpl(p1)
    }

}
