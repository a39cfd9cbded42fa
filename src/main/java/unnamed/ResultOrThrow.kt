package unnamed

/** The data of a Success; any other result throws (callers check for Success first). */
fun <T> Result<T>.orThrow(): T = when (this) {
    is Success<*> -> @Suppress("UNCHECKED_CAST") (data as T)
    else -> throw IllegalStateException("not a Success: $this")
}
