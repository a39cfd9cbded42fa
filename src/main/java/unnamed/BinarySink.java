/*
 * Declares a byte sink that is also a WritableByteChannel, with buffer() exposing its Buffer2.
 * Every write overload and emit return a BinarySink, so calls can be chained, and each of them may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BinarySink extends ByteSink, WritableByteChannel {
    BinarySink emit() throws IOException;

    Buffer2 buffer();

    @Override
    void flush() throws IOException;

    BinarySink write(ByteString byteString) throws IOException;

    BinarySink write(byte[] bArr) throws IOException;

    BinarySink write(byte[] bArr, int i, int i2) throws IOException;

    BinarySink writeDecimalLong(long j) throws IOException;

    BinarySink writeInt(int i) throws IOException;

    BinarySink writeIntLe(int i) throws IOException;

    BinarySink writeLongLe(long j) throws IOException;

    BinarySink writeShort(int i) throws IOException;

    BinarySink writeUtf8(String str) throws IOException;
}
