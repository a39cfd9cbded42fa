/*
 * Immutable access token with its lifetime and the time it was received; fromJson rebuilds one
 * from a JSON object with the keys token, receivedAt and expiresIn, and logs the parse error
 * message and returns null when parsing fails.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class AuthToken4 {
  public static final int SCHEMA_VERSION = 0;

  public final String token;
  public final long expiresIn;
  public final long receivedAt;

  public AuthToken4(String token, long expiresIn, long receivedAt) {
    Preconditions3.checkNotNull(token);

    this.token = token;
    this.expiresIn = expiresIn;
    this.receivedAt = receivedAt;
  }

  public final String getToken() {
    return token;
  }

  /**
   * Sum of receipt time and lifetime, so both must use the same unit: receivedAt 1000 and
   * expiresIn 3600 give 4600.
   */
  public final long getExpiryTime() {
    return receivedAt + expiresIn;
  }

  public static AuthToken4 fromJson(String json) {
    try {
      JSONObject jo = new JSONObject(json);
      String tokenFromJson = jo.getString("token");
      long receivedAt = jo.getLong("receivedAt");
      long expiresIn = jo.getLong("expiresIn");
      return new AuthToken4(tokenFromJson, expiresIn, receivedAt);
    } catch (JSONException e) {
      LogInstrumentation.e("wL", "Could not deserialize token: " + e.getMessage());
      return null;
    }
  }

}
