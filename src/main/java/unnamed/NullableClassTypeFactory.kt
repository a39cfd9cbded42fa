/*
 * Builds a KType from the class's cached KClassImpl, passing true to createType.
 */
package unnamed

object NullableClassTypeFactory : (Class<*>) -> Any {

    override fun invoke(p1: Class<*>): Any {
        val kClass = KClassCache.getOrCreateKClass(p1)
        return KTypeFactory.createType(kClass, true)
    }

}
