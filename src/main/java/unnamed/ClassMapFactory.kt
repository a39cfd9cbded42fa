/*
 * Returns a new empty ConcurrentHashMap for every call, whatever class is passed in.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object ClassMapFactory : (Class<*>) -> Any {

    override fun invoke(p1: Class<*>): Any = ConcurrentHashMap<Any, Any>()

}
