/*
 * Receives a request's outcome: an exception, or a string value.
 */
package unnamed;

public interface RequestClientListener {
    void onError(Exception error);

    void onSuccess(String value);
}

;
