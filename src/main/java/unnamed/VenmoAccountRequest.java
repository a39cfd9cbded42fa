/*
 * Serializes a Venmo account request to JSON: a _meta object with device info, source and client
 * context, plus a venmoAccount object holding the nonce.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class VenmoAccountRequest extends BaseRequest {
  public String nonce;

  @Override
  public final JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    MetaDataBuilder metaDataBuilder = new MetaDataBuilder(0);
    JSONObject meta = (JSONObject) metaDataBuilder.json;
    metaDataBuilder.addDeviceInfo(this.deviceInfo);
    String source = this.source;
    try {
      meta.put("source", source);
    } catch (JSONException e) {
      // ignored
    }
    metaDataBuilder.addClientContext(this.clientContext);
    json.put("_meta", meta);
    JSONObject venmoAccount = new JSONObject();
    // A null nonce leaves venmoAccount empty, since org.json's put with a null value removes the
    // key.
    venmoAccount.put("nonce", this.nonce);
    json.put("venmoAccount", venmoAccount);
    return json;
  }

  @Override
  public final String getApiName() {
    return "venmo_accounts";
  }
}
