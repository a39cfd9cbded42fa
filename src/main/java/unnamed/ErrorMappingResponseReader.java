/*
 * Reads a response through a BaseResponseReader and remaps its failures. A ResponseException is
 * thrown again as a new ResponseException carrying the description of a 403 HttpStatusException. A
 * ValidationException becomes an HttpStatusException with status 422.
 */
package unnamed;

import java.net.HttpURLConnection;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMappingResponseReader implements HttpResponseReader {

    public final HttpResponseReader baseParser;

    public ErrorMappingResponseReader() {
        BaseResponseReader baseResponseReader = new BaseResponseReader();
        this.baseParser = baseResponseReader;
    }

    @Override
    public final String readResponse(int responseCode, HttpURLConnection connection) throws Exception {
        try {
            String strReadResponse = this.baseParser.readResponse(responseCode, connection);
            // A null result from the base reader fails this check instead of being returned.
            Intrinsics.checkNotNullExpressionValue(strReadResponse, "{\n        baseParser.par…seCode, connection)\n    }");
            return strReadResponse;
        } catch (ResponseException e) {
            // Rethrown with the message mapped as a 403 error.
            String description = new HttpStatusException(403, e.getMessage()).description;
            throw new ResponseException(description);
        } catch (ValidationException e2) {
            // Any other exception from the base reader passes through unchanged.
            throw new HttpStatusException(422, e2.getMessage());
        }
    }
}
