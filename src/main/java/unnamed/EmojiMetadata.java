/*
 * Reads one emoji's entry out of an offset-based metadata table. getAccessor finds the entry for
 * this index in the repository's list and positions a per-thread accessor on it, and the codepoint
 * and id readers follow offsets from that position.
 */
package unnamed;

import androidx.emoji2.text.MetadataRepo;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public final MetadataRepo metadata;
    public final int index;
    public static final ThreadLocal<Accessor> threadLocalCache = new ThreadLocal<>();
    public volatile int cachedHash = 0;

    public EmojiMetadata(MetadataRepo metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    public final int getCodepointCount() {
        FontTable table = getAccessor();
        int offset = table.offset(16);
        int pos = offset + table.position;
        // the vector's length is stored where its offset points
        return offset != 0 ? table.buffer.getInt(table.buffer.getInt(pos) + pos) : 0;
    }

    public final int getCodepoint(int index) {
        FontTable table = getAccessor();
        int offset = table.offset(16);
        int pos = offset + table.position;
        return offset != 0 ? table.buffer.getInt(index * 4 + (table.buffer.getInt(pos) + pos + 4)) : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        FontTable table = this.getAccessor();
        int offset = table.offset(4);

        builder.append(Integer.toHexString(offset != 0 ? table.buffer.getInt(table.position + offset) : 0));
        builder.append(", codepoints:");
        int count = this.getCodepointCount();

        for (int i = 0; i < count; ++i) {
            builder.append(Integer.toHexString(this.getCodepoint(i)));
            builder.append(" ");
        }

        return builder.toString();
    }

    /**
     * Every call overwrites the same thread-local accessor, so a table obtained earlier on this
     * thread is repositioned; callers read from it right away.
     */
    public final Accessor getAccessor() {
        ThreadLocal<Accessor> cache = threadLocalCache;
        Accessor accessor = cache.get();
        if (accessor == null) {
            accessor = new Accessor();
            cache.set(accessor);
        }

        FontTable table = this.metadata.mMetadataList;
        int offset = table.offset(6);

        if (offset != 0) {
            int vectorPos = offset + table.position;
            // Vector elements begin 4 bytes past the vector start, after its length. Each element
            // is a 4-byte relative offset, so element 3 sits at elementsStart + 12, and its target
            // is that position plus the stored value.
            int elementsStart = table.buffer.getInt(vectorPos) + vectorPos + 4;
            int pos = this.index * 4 + elementsStart;
            int bytePos = table.buffer.getInt(pos) + pos;
            ByteBuffer buffer = table.buffer;
            accessor.buffer = buffer;
            if (buffer != null) {
                accessor.index = bytePos;
                // The field layout is found by subtracting the signed int stored at the table
                // start, and its first short is that layout's length.
                accessor.offset = bytePos - buffer.getInt(bytePos);
                accessor.length = accessor.buffer.getShort(accessor.offset);
            } else {
                accessor.index = 0;
                accessor.offset = 0;
                accessor.length = 0;
            }
        }
        return accessor;
    }
}
