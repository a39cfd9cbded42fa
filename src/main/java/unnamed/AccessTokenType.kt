/*
 * Captures the CachedToken type so Gson can deserialize the stored token.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class AccessTokenType : TypeToken<CachedToken>()
