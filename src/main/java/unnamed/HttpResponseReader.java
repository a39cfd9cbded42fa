/*
 * Declares a reader that turns an HTTP connection and its status code into a response string.
 */
package unnamed;

import java.net.HttpURLConnection;

public interface HttpResponseReader {
   String readResponse(int responseCode, HttpURLConnection connection) throws Exception;
}
