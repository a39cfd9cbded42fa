/*
 * Accepts every chunk passed to verify, keeping them in arrival order with a running byte total,
 * then copies them end to end into one array of that total size.
 */
package unnamed;

import java.util.ArrayList;

public final class ByteChunkCollector implements SignatureVerifier {
    public ArrayList chunks = new ArrayList();
    public int totalLength;

    @Override
    public final boolean verify(byte[] chunk) {
        this.chunks.add(chunk);
        this.totalLength = chunk.length + this.totalLength;
        // No chunk is ever rejected; storing it is the only effect.
        return true;
    }

    @Override
    public final ChargingCommandHandler getCertificate() {
        byte[] merged = new byte[this.totalLength];
        int offset = 0;
        for (int i = 0; i < this.chunks.size(); i++) {
            byte[] chunk = (byte[]) this.chunks.get(i);
            System.arraycopy(chunk, 0, merged, offset, chunk.length);
            offset += chunk.length;
        }
        return new ChargingCommandHandler();
    }
}
