/*
 * Reads one length-delimited message from a byte stream: a varint size prefix is decoded, the
 * stream is capped to that many bytes, the concrete parseFrom fills the message through a
 * CodedInput, and the result must then pass checkMessageInitialized. End of stream before any
 * prefix byte yields null rather than an error. Decoding failures and a failed last-tag check
 * surface as InvalidMessageException, with the partly built message attached where one exists.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class AbstractMessageParser<MessageType extends ProtoMessage> implements MessageParser<MessageType> {
    // Loads ParseExtensions together with this class
    static {
        int initFlag = ParseExtensions.initFlag;
    }

    /**
     * Null and fully initialized messages pass silently; otherwise the thrown exception carries
     * the incomplete message in unfinishedMessage.
     */
    public static void checkMessageInitialized(ProtoMessage message) throws InvalidMessageException {
        if (message == null || message.isInitialized()) {
            return;
        }
        InvalidMessageException exception = new InvalidMessageException(new UninitializedException().getMessage());
        exception.unfinishedMessage = message;
        throw exception;
    }

    public final ProtoMessage parsePartialFrom(ByteArrayInputStream byteArrayInputStream, ParseExtensions extensions) throws InvalidMessageException {
        ProtoMessage message;
        parse: {
            int size;
            try {
                size = byteArrayInputStream.read();
                // A -1 on the very first read means the stream holds no further message, so null
                // is returned, and null passes the initialization check.
                if (size == -1) {
                    message = null;
                    break parse;
                }
                // Decodes the varint length prefix of the delimited message
                if ((size & 128) != 0) {
                    // Each byte gives seven payload bits, lowest group first, and its high bit
                    // marks continuation; for bytes 0xAC 0x02 the size is 44 | (2 << 7) = 300.
                    size &= 127;
                    int shift = 7;
                    varint: while (true) {
                        // After five bytes (shifts 0 to 28) the int is full; up to five more bytes
                        // are read and dropped, so a size written as a 64-bit varint keeps only
                        // its low 32 bits, and a tenth byte still flagged for continuation is
                        // rejected as malformed.
                        if (shift >= 32) {
                            // Skips the remaining bytes of an over-long varint
                            for (; shift < 64; shift += 7) {
                                int next = byteArrayInputStream.read();
                                if (next == -1) {
                                    throw InvalidMessageException.truncatedMessage();
                                }
                                if ((next & 128) == 0) {
                                    break varint;
                                }
                            }
                            throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
                        }
                        int next = byteArrayInputStream.read();
                        if (next == -1) {
                            throw InvalidMessageException.truncatedMessage();
                        }
                        size |= (next & 127) << shift;
                        if ((next & 128) == 0) {
                            break;
                        }
                        shift += 7;
                    }
                }
            } catch (IOException e3) {
                throw new InvalidMessageException(e3.getMessage());
            }
            // The limit stops the parser at the end of this message so it cannot read on into the
            // next delimited record.
            BaseMessage.AbstractBuilder.LimitedInputStream limitedInputStream = new BaseMessage.AbstractBuilder.LimitedInputStream(byteArrayInputStream, size);
            CodedInput codedInput = new CodedInput(limitedInputStream);
            message = (ProtoMessage) parseFrom(codedInput, extensions);
            try {
                // Checks that parsing stopped on the expected last tag of 0; on mismatch the
                // exception is rethrown with the parsed message attached.
                codedInput.checkLastTag(0);
            } catch (InvalidMessageException e) {
                e.unfinishedMessage = message;
                throw e;
            }
        }
        checkMessageInitialized(message);
        return message;
    }
}
