/*
 * Maps a request type to a new UploadChannel. GET gets an HttpGetRequest with no payload and an
 * empty header map, and POST or any other value gets a fresh HttpPostRequest.
 */
package unnamed;

import java.util.HashMap;

import lib.android.paypal.com.magnessdk.c$h;

public final class HttpRequestFactory {
    public static UploadChannel createRequest(c$h.b RequestType) throws Exception {
        // A null RequestType makes the switch throw NullPointerException.
        switch(RequestType ) {
            case GET:
                {
                    HttpGetRequest request = new HttpGetRequest();
                    request.payload = null;
                    new RequestDefaults();
                    request.headers = new HashMap<>();
                    return request;
                }
            case POST:
                default:
                return new HttpPostRequest();
        }
    }
}
