/*
 * Adapts the UP cache to CacheApi, hashing each string key before lookup and wrapping UP's editor
 * and snapshot objects in Editor and Snapshot. An Editor either aborts or commits, and commit
 * publishes the entry and reopens it as a Snapshot. A Snapshot serves index 0 as metadata and
 * index 1 as data until it is closed, and can be turned into an Editor for the same entry.
 */
package unnamed;

import java.io.IOException;

public final class DiskCache implements CacheApi {

    public final c60 fileSystem;

    public final UP cache;

    public DiskCache(long i, sH coroutineDispatcher, c60 fileSystem, BufferedStream sourceUnderlying) {
        this.fileSystem = fileSystem;
        cache = new UP(i, coroutineDispatcher, fileSystem, sourceUnderlying);
    }

    // Keys are stored under the hex SHA-256 digest of their UTF-8 bytes.
    @Override public final Editor edit(String key) throws IOException {
        pt byteString = pt.d;
        UP.a editor = cache.c(pt.a.c(key).c("SHA-256").h());
        // A null editor from UP is passed on as null rather than thrown.
        if (editor != null) {
            return new Editor(editor);
        }
        return null;
    }

    @Override public final Snapshot get(String key) throws IOException {
        pt byteString = pt.d;
        UP.c snapshot = cache.h(pt.a.c(key).c("SHA-256").h());
        if (snapshot != null) {
            return new Snapshot(snapshot);
        }
        return null;
    }

    @Override public final c60 getFileSystem() {
        return fileSystem;
    }

    public static final class Editor {

        public final UP.a entry;

        public Editor(UP.a editor) {
            this.entry = editor;
        }

        public final void abort() throws IOException {
            entry.a(false);
        }

        public final Snapshot commit() throws IOException {
            UP.c snapshot;
            UP.a editor = entry;
            UP cache = editor.this$0;
            // Committing and reading back both run under the cache's lock, so no other call
            // synchronized on the cache runs between the two steps.
            synchronized (cache) {
                editor.a(true);
                snapshot = cache.h(editor.a.a);
            }
            if (snapshot != null) {
                return new Snapshot(snapshot);
            }
            return null;
        }

        public final BufferedStream newSink() throws IOException {
            // Index 1 here and index 0 in newSource match getData and getMetadata in Snapshot.
            return entry.b(1);
        }

        public final BufferedStream newSource() throws IOException {
            return entry.b(0);
        }
    }

    public static final class Snapshot implements CacheApi.Snapshot {

        public final UP.c entry;

        public Snapshot(UP.c snapshot) {
            this.entry = snapshot;
        }

        @Override
        public final BufferedStream getMetadata() {
            UP.c snapshot = entry;
            // A closed snapshot throws IllegalStateException instead of returning a stream.
            if (!(snapshot.b)) {
                return snapshot.a.c.get(0);
            }
            throw new IllegalStateException("snapshot is closed".toString());
        }

        @Override
        public final Editor edit() throws IOException {
            UP.a edit;
            UP.c snapshot = entry;
            UP cache = snapshot.this$0;
            // The snapshot is closed before cache.c is asked for an editor, inside the same lock,
            // so the editor is requested while this snapshot is no longer open.
            synchronized (cache) {
                snapshot.close();
                edit = cache.c(snapshot.a.a);
            }
            if (edit != null) {
                return new Editor(edit);
            }
            return null;
        }

        @Override
        public final void close() throws IOException {
            entry.close();
        }

        @Override
        public final BufferedStream getData() {
            UP.c snapshot = entry;
            if (!(snapshot.b)) {
                return snapshot.a.c.get(1);
            }
            throw new IllegalStateException("snapshot is closed".toString());
        }
    }
}
