/*
 * Wraps an HttpClient together with the config store that is fetched from the context once, at
 * construction. The encoder appends the environment directly to the token's header name, with no
 * separator, and Base64-encodes the UTF-8 bytes; DEFAULT output ends in a newline.
 */
package unnamed

import android.content.Context
import android.util.Base64

class AuthorizedHttpClient(context: Context, val httpClient: HttpClient) {

    val configStore: BraintreeConfigStore

    object AuthHeaderEncoder {
        fun encodeBasicAuth(authToken: AuthToken, environment: String): String {
            val basicAuthValue = authToken.headerName + environment
            val bytes = basicAuthValue.toByteArray(Charsets.UTF_8)
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        }

    }

    init {
        configStore = BraintreeConfigStore.getInstance(context)
    }

}
