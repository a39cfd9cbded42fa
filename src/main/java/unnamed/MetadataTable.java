package unnamed;

import java.nio.ByteBuffer;

/**
 * An emoji font's metadata table, declared nowhere in the sources: written from
 * ResponseMapper.readMetadata, which sets these fields (the buffer, the table's position and its
 * index's start and size).
 */
public final class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int indexStart;
    public int indexSize;
}
