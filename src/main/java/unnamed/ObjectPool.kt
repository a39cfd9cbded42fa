package unnamed

/**
 * Simple object pool based on an array.
 *
 * @param T The type of the object of the pool.
 */
open class ObjectPool<T : Any>(
    maxPoolSize: Int
) {
    /**
     * Internal array that stores the objects.
     */
    private val pool: Array<Any?>

    /**
     * Current size of the pool.
     */
    private var size = 0

    /**
     * Create an instance of a ObjectPool with a given maximum size.
     *
     * @param maxPoolSize The maximum size of the pool.
     */
    init {
        // A zero-size array could never hold anything, so the size is rejected up front.
        if (maxPoolSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        this.pool = arrayOfNulls(maxPoolSize)
    }

    /**
     * Takes the most recently released object out of the pool.
     *
     * @return The reusable object, or null if the pool is empty.
     */
    open fun acquire(): T? {
        // Objects are handed out last-in first-out from the top of the array.
        return if (size > 0) {
            val lastIndex = size - 1
            val instance = pool[lastIndex]
            // Clears the slot so the pool keeps no reference to an object it has handed out.
            pool[lastIndex] = null
            size--
            instance as T
        } else {
            null
        }
    }

    /**
     * Release the element to be re used again for pooling.
     *
     * @param instance The object to put back into the pool.
     * @return True if the pool can take that element.
     * @throws IllegalStateException If the object is already in the pool.
     */
    open fun release(instance: T): Boolean {
        // Identity comparison over the filled slots only; an equal but distinct object may still
        // be pooled. This scan makes each release linear in size.
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // When full, the object is not stored and the caller keeps ownership.
        return false
    }

}
