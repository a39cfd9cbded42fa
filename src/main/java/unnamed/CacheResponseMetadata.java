/*
 * Holds the request and response times, a handshake flag and the vary headers of a cached HTTP
 * response, stored as newline-ended text lines. One constructor copies these values from a
 * Response. The other parses them from a BufferedSource in the exact order writeTo emits them, so
 * the reader and the writer must change together. Cache-control and content type are computed
 * lazily by initializers that receive this instance.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

import kotlin.LazyThreadSafetyMode;

import okhttp3.Headers;
import okhttp3.Response;

public final class CacheResponseMetadata {
   /**
    * LazyThreadSafetyMode.NONE adds no locking, so the first read of these lazy values must not
    * happen from several threads at once.
    */
   public final LazyValue lazyCacheControl = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new CacheControlInitializer(this));
   public final LazyValue lazyContentType = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ContentTypeInitializer(this));
   public final long receivedResponseMillis;
   public final long sentRequestMillis;
   public final Headers varyHeaders;
   public final boolean hasHandshake;

   /**
    * Each line ends with byte 10 ('\n'). The lines are: sent millis, received millis, 1 or 0 for
    * the handshake, the header count, then one "name: value" line per header. For example, two
    * headers give 4 + 2 = 6 lines.
    */
   public final void writeTo(BufferedSink bufferedSink) throws IOException {
      bufferedSink.writeDecimalLong(this.sentRequestMillis);
      bufferedSink.writeByte(10);
      bufferedSink.writeDecimalLong(this.receivedResponseMillis);
      bufferedSink.writeByte(10);
      // Written as 1 or 0; the reader treats any value above 0 as true.
      bufferedSink.writeDecimalLong(this.hasHandshake ? 1L : 0L);
      bufferedSink.writeByte(10);
      Headers headers = this.varyHeaders;
      bufferedSink.writeDecimalLong((long) headers.size());
      bufferedSink.writeByte(10);
      int headersSize = headers.size();
      for (int i = 0; i < headersSize; ++i) {
         bufferedSink.writeUtf8(headers.name(i));
         bufferedSink.writeUtf8(": ");
         bufferedSink.writeUtf8(headers.value(i));
         bufferedSink.writeByte(10);
      }
   }

   public CacheResponseMetadata(BufferedSource bufferedSource) {
      // Long.parseLong throws NumberFormatException on a malformed line, so a corrupt entry makes
      // construction fail.
      this.sentRequestMillis = Long.parseLong(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));
      this.receivedResponseMillis = Long.parseLong(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));
      this.hasHandshake = Integer.parseInt(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
      // The count decides how many header lines are read; a count of 0 gives empty headers.
      int headerCount = Integer.parseInt(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));
      Headers.Builder builder = new Headers.Builder();
      for (int index = 0; index < headerCount; ++index) {
         String line = bufferedSource.readUtf8LineStrict(Long.MAX_VALUE);
         Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
         // Each line is "name: value"; the name is trimmed, the value is kept as it is.
         int colonIndex = StringExtensions.indexOf(line, ':', 0, false, 6);
         // A line without a colon stops parsing with an IllegalArgumentException.
         if (colonIndex == -1) {
            String message = "Unexpected header: ".concat(line);
            throw new IllegalArgumentException(message.toString());
         }
         String name = line.substring(0, colonIndex);
         String trimmedName = StringExtensions.trim(name).toString();
         // The text after the colon keeps the leading space that writeTo wrote. For example,
         // "Accept: gzip" gives the name "Accept" and the value " gzip".
         String value = line.substring(colonIndex + 1);
         builder.d(trimmedName, value);
      }
      this.varyHeaders = builder.build();
   }

   /**
    * Takes its values directly from the response, with no parsing.
    */
   public CacheResponseMetadata(Response response) {
      this.sentRequestMillis = response.k;
      this.receivedResponseMillis = response.l;
      this.hasHandshake = response.e != null;
      this.varyHeaders = response.f;
   }
}
