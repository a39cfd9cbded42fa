/*
 * Defines the builder base for messages, where mergeFrom with a registry forwards to the abstract
 * mergeFrom2, so subclasses supply parsing through one typed method. LimitedInputStream caps how
 * many bytes can be read or skipped from a byte-array stream. It counts one shared limit down on
 * each call, so a reader cannot run past a fixed length.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public abstract class AbstractMessage implements ProtoMessage {

    public abstract static class AbstractBuilder<BuilderType extends AbstractBuilder>
            implements Builder {

        public static final class LimitedInputStream extends FilterInputStream {
            /**
             * Bytes still allowed. Every read and skip lowers it, and at zero or below read
             * returns -1 as if the stream had ended.
             */
            public int limit;

            public LimitedInputStream(ByteArrayInputStream in, int limit) {
                super(in);
                this.limit = limit;
            }

            @Override
            public final int available() throws IOException {
                return Math.min(super.available(), limit);
            }

            @Override
            public final int read() throws IOException {
                if (limit <= 0) {
                    return -1;
                }
                final int result = super.read();
                if (result >= 0) {
                    --limit;
                }
                return result;
            }

            @Override
            public final long skip(final long n) throws IOException {
                // Asks the wrapped stream to skip no more than the remaining limit. With n = 10
                // and limit = 4, at most 4 bytes are skipped, and limit drops by the count
                // actually skipped.
                final long result = super.skip(Math.min(n, limit));
                if (result >= 0) {
                    limit -= result;
                }
                return result;
            }

            @Override
            public final int read(final byte[] b, final int off, int len) throws IOException {
                if (limit <= 0) {
                    return -1;
                }
                // Shrinks the request to the limit, so with len 100 and limit 30 at most 30 bytes
                // land in b from off onward.
                len = Math.min(len, limit);
                final int result = super.read(b, off, len);
                if (result >= 0) {
                    limit -= result;
                }
                return result;
            }
        }

        public abstract BuilderType mergeFrom2(
                CodedInput input, ExtensionRegistryLite extensionRegistry) throws IOException;

        @Override
        public Builder mergeFrom(CodedInput input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return mergeFrom2(input, extensionRegistry);
        }
    }
}
