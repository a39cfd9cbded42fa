/*
 * Mutable result holder grouping a success flag, message text, URI, status code and JSON body.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONObject;

public final class ParsedMessage {

    public boolean success;
    public String message;
    public Uri uri;
    public int statusCode;
    public JSONObject json;

}
