package unnamed

/** A failure that the SSO back end explained: its error, for the screen to show. */
class ErrorResult2<T>(@JvmField val error: SsoErrorWrapper) : Result<T>() {
    override fun toString(): String = "ErrorResult2(error=$error)"
}
