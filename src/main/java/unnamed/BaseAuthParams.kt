package unnamed

/** The base of the Air Miles OAuth grants' bodies (OauthService). The sources give it no member. */
abstract class BaseAuthParams
