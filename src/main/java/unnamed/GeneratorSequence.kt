package unnamed

/**
 *  Creates a sequence whose iterator takes the first value from [initialValue] and each following one
 *  from [getNextValue] applied to the previous value, until one of them returns null
 */
class GeneratorSequence<T : Any>(private val initialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var value: T? = null
        // The state starts at -2 so the first computeNext calls initialValue; after that -1 makes
        // it call getNextValue on the last value.
        private var state = -2 // -2 for initial unknown value, -1 for next unknown value, 0 for done, 1 for continue

        private fun computeNext() {
            // Once a null is returned, state becomes 0 and neither function is called again.
            value = if (state == -2) initialValue() else getNextValue(value!!)
            state = if (value == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            val result = value as T
            // Marking -1 makes the following next or hasNext compute a fresh value, so each
            // element is fetched once and lazily.
            state = -1 // we have consumed value and indicate now the need to go to getNextValue
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }
    }
}
