/*
 * Sparse storage that keeps MapElement values at integer indexes in a growable array. size counts
 * occupied slots, not capacity, and iteration visits only non-null slots in index order.
 */
package unnamed

internal class ArrayMapImpl<T : MapElement> : IndexedList<T>() {

    private var items: Array<Any?> = arrayOfNulls(1)

    private var size = 0

    override fun size(): Int = size

    override fun setAt(index: Int, value: T) {
        if (items.size <= index) {
            var len = items.size
            // Capacity doubles until the index fits. For example, a capacity of 1 and an index of
            // 5 grow through 2 and 4 to 8.
            while (len <= index) {
                len *= 2
            }
            items = items.copyOf(len)
        }

        // size grows only when an empty slot is filled, so overwriting an existing index leaves
        // the count unchanged.
        if (items[index] == null) {
            size++
        }
        items[index] = value
    }

    override fun get(index: Int): T = items.getOrNull(index) as T

    override fun iterator(): Iterator<T> = object : AbstractIterator<T>() {

        var index = -1

        override fun computeNext() {
            do {
                index++
            } while (index < items.size && items[index] == null)

            if (index >= items.size) {
                done()
                return
            }

            setNext(items[index] as T)
        }
    }
}
