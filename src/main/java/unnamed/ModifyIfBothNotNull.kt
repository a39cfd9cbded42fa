package unnamed

/** Runs block with both values when neither is null and answers its result; null otherwise. */
inline fun <A, B, R> modifyIfBothNotNull(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null
