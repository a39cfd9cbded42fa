package unnamed

/** Runs block with both values when neither is null; null otherwise. */
fun <A, B, R> A?.combineWithLet(other: B?, block: (A, B) -> R): R? =
    if (this != null && other != null) block(this, other) else null
