package unnamed

// Written from the push worker and messaging service, which import these two by name from unnamed.

/** The data of a Success, null for any other result (as ResultMapper.getOrNull). */
fun <T> Result<T>.getOrNull(): T? = ResultMapper.getOrNull(this)

/** The block's answer over the four values, or null when any of them is null. */
inline fun <A, B, C, D, R> zip(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
    if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null
