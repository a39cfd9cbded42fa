package unnamed

/**
 * Gives Gson a type token for reading a cached access token back from preferences.
 */
class AccessTokenType : ObjectBaseEntity<CachedToken>()
