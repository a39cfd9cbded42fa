package unnamed

/** A failure that the SSO back end explained: its error, for the screen to show. */
class SsoErrorResult<T>(@JvmField val error: SsoErrorWrapper) : Result<T>() {
    override fun toString(): String = "SsoErrorResult(error=$error)"
}
