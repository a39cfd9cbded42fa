package unnamed

/** The PIN entry's flow. */
object PinFlow {
    /** The wrong-PIN attempts still allowed; PinLockFunction's first mode takes one away. */
    data class State(@JvmField val attempts: Int) {
        fun withAttempts(attempts: Int): State = copy(attempts = attempts)
    }
}
