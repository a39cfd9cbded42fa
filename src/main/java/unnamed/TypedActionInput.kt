package unnamed

/**
 * What TypedAction (the Prime profile sync, PrimeSyncUseCase) is asked with (declared nowhere; written from
 * its callers, the homes, which send false, and its reader): a blocked user's profile is fetched but not
 * linked; the flag also asks the profile's EV consents.
 */
class TypedActionInput(@JvmField val userIsBlocked: Boolean)
