/*
 * Builds a KType from the class's cached KClassImpl, passing false to createType, whereas
 * NullableClassTypeFactory passes true.
 */
package unnamed

object RawClassTypeFactory : (Class<*>) -> Any {

    override fun invoke(p1: Class<*>): Any {
        val kClass = KClassCache.getOrCreateKClass(p1)
        val kType = KTypeFactory.createType(kClass, false)
        return kType
    }

}
