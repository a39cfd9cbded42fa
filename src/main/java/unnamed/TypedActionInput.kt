package unnamed

/**
 * What TypedAction (the Prime profile update) is asked with (declared nowhere; written from its
 * callers, the homes, which send it false to turn Prime off).
 */
class TypedActionInput(@JvmField val enabled: Boolean)
