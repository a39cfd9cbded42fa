/*
 * Writer side of a WebSocket client connection. Frames are encoded and masked on the calling
 * thread and added to a queue held for the thread made in the constructor. Once closed is set,
 * closed and closeSent refuse new frames but still let exactly one close frame through.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

public final class WebSocketWriter {
    public final Connection owner;
    public final LinkedBlockingQueue<ByteBuffer> queue;
    public final Thread thread;
    public WritableByteChannel channel;
    public final Random random = new Random();
    /**
     * Volatile, so a change made on one thread is seen by enqueueFrame on another.
     */
    public volatile boolean closed = false;
    public boolean closeSent = false;

    public WebSocketWriter(Connection owner, int num) {
        // The writer thread is created and named here but not started in this constructor.
        this.thread = Connection.threadFactory.newThread(new WriteRestoreTask(this, 1));
        String str = "TubeSockWriter-" + num;
        this.thread.setName(str);
        this.owner = owner;
        this.queue = new LinkedBlockingQueue<>();
    }

    public final ByteBuffer encodeFrame(byte opcode, byte[] payload) throws IOException {
        int payloadSize = payload.length;
        // The header is 2 bytes plus 4 mask bytes, plus 2 or 8 extended length bytes. A 100-byte
        // payload needs 6 bytes, a 1000-byte one 8, and a 70000-byte one 14.
        int packetSize = payloadSize < 126 ? 6 : payloadSize <= 65535 ? 8 : 14;
        ByteBuffer byteBuffer = ByteBuffer.allocate(payloadSize + packetSize);
        // OR with -128 sets the top bit of the first byte, so every frame is sent as a final,
        // unfragmented frame.
        byteBuffer.put((byte) (opcode | -128));
        if (payloadSize < 126) {
            // OR with -128 sets the mask bit on the 7-bit length, which is used for payloads under
            // 126 bytes.
            byteBuffer.put((byte) (payloadSize | -128));
        } else if (payloadSize <= 65535) {
            // -2 is the mask bit with length code 126, meaning a 16-bit length follows. putShort
            // writes it big-endian, and lengths above 32767 keep their low 16 bits.
            byteBuffer.put((byte) -2);
            byteBuffer.putShort((short) payloadSize);
        } else {
            // -1 is the mask bit with length code 127, meaning a 64-bit length follows. The high
            // four bytes are zero because the int length fits in the low four.
            byteBuffer.put((byte) -1);
            byteBuffer.putInt(0);
            byteBuffer.putInt(payloadSize);
        }
        // client frames are masked with a random 4-byte key
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        byteBuffer.put(mask);
        for (int i = 0; i < payload.length; i++) {
            // Each payload byte is XORed with the mask byte at its index modulo 4.
            byteBuffer.put((byte) (payload[i] ^ mask[i % 4]));
        }
        ((Buffer) byteBuffer).flip();
        // The buffer has been flipped, so it is returned positioned at 0 with its limit at the end
        // of the frame.
        return byteBuffer;
    }

    public synchronized void enqueueFrame(byte opcode, byte[] payload) throws IOException {
        // Encoding happens before the check, so a rejected frame is still built. Synchronized
        // keeps the check, the closeSent update and the enqueue atomic.
        ByteBuffer encodeFrame = encodeFrame(opcode, payload);
        // opcode 8 is a close frame; after closing only one close frame may still go out
        if (!closed || (!closeSent && opcode == 8)) {
            if (opcode == 8) {
                closeSent = true;
            }
            queue.add(encodeFrame);
        } else {
            // After closing, every frame except the first close frame is refused, including a
            // second close frame.
            throw new SocketWriteException("Shouldn't be sending");
        }
    }
}
