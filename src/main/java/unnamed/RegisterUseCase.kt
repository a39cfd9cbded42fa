package unnamed

import com.google.gson.Gson
import com.telnono.fireblade.domain.executor.DataStatus

/**
 * The SSO sign-up (RegisterViewModel's ssoRepository): sends the request that is set on it to the back
 * end's account/register; the answer's uuid is the registration.
 */
internal class RegisterUseCase(private val api: AccountService) : UseCase<RegisterRequest, KrakenRegistration>() {
    @JvmField var request: RegisterRequest? = null

    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        val request = request!!
        val profile = SsoRegistrationProfileParams(request.name, request.email, request.mobile)
        val params = SsoRegistrationRemoteParams("", request.password, profile, SsoRegistrationConsentsParams(request.optIn, request.mobileOptIn), null)
        val result: UseCaseResult<KrakenRegistration> = try {
            val registration = ApiCalls.awaitBody(api.registerAccount(emptyMap(), emptyMap(), Gson().toJson(SsoKrakenRegistrationRemoteParams(params))))
            Success(KrakenRegistration((registration as SsoKrakenRegistrationRemoteEntity).data.uuid), DataStatus.REMOTE)
        } catch (e: Exception) {
            ErrorResult(e)
        }
        UseCase.emit(collector, result)
        return UnitValue.INSTANCE
    }
}
