package unnamed

/**
 * The Fuel Rewards register use case, declared nowhere and written from its callers: ContentTask and
 * PasswordRegistrationViewModel set a FuelRewardsRegisterParams as its params and run it. No source of
 * this version says how a member registers (no service takes these params), so nothing implements it
 * yet and no module binds it.
 */
abstract class RegistrationRepository : UseCase<FuelRewardsRegisterParams, Any?>()
