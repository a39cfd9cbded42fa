package unnamed

/**
 * The SSO flow's answer as the use case runner takes it (declared nowhere; written from SsoFlowStarter's
 * call): kind is the source's selector (0, the only one called); no source says more, so it hands the
 * result to the callback as it comes.
 */
class ResultFunction(private val kind: Int, private val callback: FlowCallback) : (UseCaseResult<String>) -> Unit {
    override fun invoke(result: UseCaseResult<String>) {
        callback.onResult(result)
    }
}
