/*
 * Collects text from byte chunks that decode as strict UTF-8 and builds a ChargingCommandHandler
 * from the text gathered so far. The decoder reports malformed or unmappable input instead of
 * replacing it, so a bad chunk is rejected whole, adds nothing and makes verify return false.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public final class Utf8Accumulator implements SignatureVerifier {
    /**
     * A ThreadLocal gives each thread its own decoder, because a CharsetDecoder keeps internal
     * state and is not meant for concurrent use.
     */
    public static final ThreadLocal<CharsetDecoder> decoder = new ThreadLocal<CharsetDecoder>() {
        @Override // java.lang.ThreadLocal
        public final CharsetDecoder initialValue() {
            CharsetDecoder newDecoder = Charset.forName("UTF8").newDecoder();
            CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
            newDecoder.onMalformedInput(codingErrorAction);
            newDecoder.onUnmappableCharacter(codingErrorAction);
            return newDecoder;
        }
    };
    public StringBuilder text = new StringBuilder();

    static {
        // An encoder is set up here as well, but it is never kept.
        new ThreadLocal<CharsetEncoder>() {
            @Override // java.lang.ThreadLocal
            public final CharsetEncoder initialValue() {
                CharsetEncoder newEncoder = Charset.forName("UTF8").newEncoder();
                CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                newEncoder.onMalformedInput(codingErrorAction);
                newEncoder.onUnmappableCharacter(codingErrorAction);
                return newEncoder;
            }
        };
    }

    @Override // unnamed.SignatureVerifier
    public final boolean verify(byte[] bytes) {
        String str;
        try {
            ByteBuffer wrap = ByteBuffer.wrap(bytes);
            // decode(ByteBuffer) resets the decoder and treats the buffer as complete input, so a
            // multibyte character split across two calls makes both chunks fail.
            str = decoder.get().decode(wrap).toString();
        } catch (CharacterCodingException unused) {
            str = null;
        }
        if (str != null) {
            this.text.append(str);
            return true;
        }
        return false;
    }

    @Override // unnamed.SignatureVerifier
    public final ChargingCommandHandler getCertificate() {
        // Each call copies the text so far; the buffer is not cleared, so later handlers also
        // include earlier text.
        String str = this.text.toString();
        ChargingCommandHandler handler = new ChargingCommandHandler();
        handler.text = str;
        return handler;
    }
}
