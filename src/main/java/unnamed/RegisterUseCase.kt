package unnamed

import com.google.gson.Gson
import com.telnono.fireblade.domain.executor.DataStatus

/**
 * The SSO sign-up (RegisterViewModel's ssoRepository): sends the request that is set on it to the back
 * end's account/register; the answer's uuid is the registration, a refusal's SSO error (JSON:API) the error.
 */
internal class RegisterUseCase(private val api: AccountService) : UseCase<RegisterRequest, KrakenRegistration>() {
    @JvmField var request: RegisterRequest? = null

    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        val request = request!!
        val profile = SsoRegistrationProfileParams(request.name, request.email, request.mobile)
        val params = SsoRegistrationRemoteParams("", request.password, profile, SsoRegistrationConsentsParams(request.optIn, request.mobileOptIn), null)
        val result: UseCaseResult<KrakenRegistration> = try {
            val registration = ResponseMappers.awaitBody(api.registerAccount(emptyMap(), emptyMap(), Gson().toJson(SsoKrakenRegistrationRemoteParams(params))))
            Success(KrakenRegistration((registration as SsoKrakenRegistrationRemoteEntity).data.uuid), DataStatus.REMOTE)
        } catch (e: JsonBodyException) {
            try {
                SsoErrorResult(ResponseMappers.toSsoError(Gson().fromJson(e.body, SsoErrorResponseRemoteEntity::class.java)).toModel())
            } catch (notSso: Exception) {
                ErrorResult(e)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
        UseCase.emit(collector, result)
        return UnitValue.INSTANCE
    }
}
