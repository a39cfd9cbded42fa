@file:JvmName("LetIfNonNull")

package unnamed

// Moved out of BooleanCombiner (whose other members wait on classes that are missing), so that
// their callers compile.

fun letIfNonNull2(x: Any?, y: Any?, block: (Any, Any) -> Any?): Any? {
    // The block runs only when every argument is non-null; otherwise the result is null.
    return if (x != null && y != null) block(x, y)
    else null
}

fun letIfNonNull3(x: Any?, y: Any?, z: Any?, block: (Any, Any, Any) -> Any?): Any? {
    return if (x != null && y != null && z != null) block(x, y, z)
    else null
}

fun letIfNonNull4(x: Any?, y: Any?, z: Any?, w: Any?, block: (Any, Any, Any, Any) -> Any?): Any? {
    return if (x != null && y != null && z != null && w != null) block(x, y, z, w)
    else null
}
