/*
 * Request body backed by a fixed byte string and media type. The content length is the byte count,
 * and writing sends the whole body to the sink.
 */
package unnamed;

import java.io.IOException;

public final class RequestBody extends RequestBody2 {

  public final ByteString body;
  public final okhttp3.j mediaType;

  public RequestBody(okhttp3.j mediaType, ByteString body) {
    this.mediaType = mediaType;
    this.body = body;
  }

  @Override
  public final long contentLength() {
    return this.body.size();
  }

  @Override
  public final okhttp3.j contentType() {
    return this.mediaType;
  }

  @Override
  public final void writeTo(BinarySink sink) throws IOException {
    sink.writeByteString(this.body);
  }
}
