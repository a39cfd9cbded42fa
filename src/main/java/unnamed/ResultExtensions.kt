package unnamed

/** The value of a success; null for any other result (the push handlers' form of ResultMapper.getOrNull). */
fun <T> Result<T>.getOrNull(): T? = ResultMapper.getOrNull(this)

/** Runs block with all four values when none is null; null otherwise. */
inline fun <A : Any, B : Any, C : Any, D : Any, R> zip(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
    if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null
