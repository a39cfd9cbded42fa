package unnamed

import com.telnono.fireblade.domain.executor.ErrorStatus

/**
 * Result of an operation that failed: the exception that ended it, a message and the kind of error.
 */
class ErrorResult<T> @JvmOverloads constructor(
    @JvmField val exception: Throwable? = null,
    @JvmField val message: String? = null,
    @JvmField val status: ErrorStatus = ErrorStatus.UNKNOWN
) : Result<T>() {

    /**
     * The form Java callers use for default arguments: each set bit of mask (1 exception, 2 message,
     * 4 status) takes that argument's default.
     */
    constructor(exception: Throwable?, message: String?, status: ErrorStatus?, mask: Int) : this(
        if (mask and 1 != 0) null else exception,
        if (mask and 2 != 0) null else message,
        if (mask and 4 != 0 || status == null) ErrorStatus.UNKNOWN else status
    )

    override fun toString(): String = "ErrorResult(exception=$exception, message=$message, status=$status)"
}
