package unnamed

/** A new ArrayList holding this array's elements in order. */
fun <T> Array<out T>.toArrayList(): ArrayList<T> = toCollection(ArrayList(size))
