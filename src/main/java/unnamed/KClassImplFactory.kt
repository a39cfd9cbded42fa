/*
 * Builds a new KClassImpl for a class, to fill KClassCache's class cache.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

object KClassImplFactory : (Class<*>) -> Any {

    override fun invoke(p1: Class<*>): Any = KClassImpl(p1)

}
