/*
 * Null-guarded calls for two, three or four values: each combine runs block only when every
 * argument is non-null, and otherwise returns null. safeLet, letIfNonNull3 and combineWithFlexPass
 * forward to the combine of the same arity. A null result cannot tell a null argument from a block
 * that returned null. @JvmStatic lets Java call these as ValueCombiner.combine(...).
 */
package unnamed

/**
 * Runs a block with several values only when none of them is null; otherwise gives null.
 */
object ValueCombiner {

    @JvmStatic
    fun <A : Any, B : Any, R> combine(a: A?, b: B?, block: (A, B) -> R?): R? =
        if (a != null && b != null) block(a, b) else null

    @JvmStatic
    fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R?): R? = combine(a, b, block)

    @JvmStatic
    fun <A : Any, B : Any, C : Any, R> combine(a: A?, b: B?, c: C?, block: (A, B, C) -> R?): R? =
        if (a != null && b != null && c != null) block(a, b, c) else null

    @JvmStatic
    fun <A : Any, B : Any, C : Any, R> letIfNonNull3(a: A?, b: B?, c: C?, block: (A, B, C) -> R?): R? = combine(a, b, c, block)

    @JvmStatic
    fun <A : Any, B : Any, C : Any, R> combineWithFlexPass(a: A?, b: B?, c: C?, block: (A, B, C) -> R?): R? =
        combine(a, b, c, block)

    @JvmStatic
    fun <A : Any, B : Any, C : Any, D : Any, R> combine(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R?): R? =
        if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null
}
