/*
 * Turns an HTTP response into an AuthToken for this channel. On a success status, the JSON body
 * supplies the token and an expiry. Any other status returns null.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AuthTokenResponseParser implements ContactFactory {
    public final long requestTime;
    public final String channelId;

    public AuthTokenResponseParser(String channelId, long requestTime) {
        this.channelId = channelId;
        this.requestTime = requestTime;
    }

    @Override
    public final Object parseResponse(int statusCode, LinkedHashMap headers, String body) throws ServiceException {
        AuthToken authToken = null;
        if (HttpStatusUtil.isSuccess(statusCode)) {
            zx0 json = Json.parse(body).asMap();
            String token = json.g("token").asString();
            // An expires_in that yields no long counts as 0, so the token expires at requestTime.
            // For example, requestTime 1000 and expires_in 3600 give 4600, in whatever unit
            // requestTime uses.
            long expiresAt = json.g("expires_in").asLong(0L) + this.requestTime;
            authToken = new AuthToken(expiresAt, this.channelId, token);
        }
        return authToken;
    }
}
