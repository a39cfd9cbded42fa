/*
 * I/O failure for an HTTP/2 stream that was reset, carrying the okhttp ErrorCode and naming it in
 * the message.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException extends IOException {

    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        Preconditions3.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }

}
