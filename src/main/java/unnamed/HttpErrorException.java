/*
 * Unchecked exception whose message is built from a response's status code and message, such as
 * "HTTP 404 Not Found".
 */
package unnamed;

public final class HttpErrorException extends RuntimeException {
    public HttpErrorException(HttpResponse<?> httpResponse) {
        super("HTTP " + httpResponse.rawResponse.code + " " + httpResponse.rawResponse.message);
    }
}
