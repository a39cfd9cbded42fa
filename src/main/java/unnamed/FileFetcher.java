/*
 * Turns a File into a fetch result marked as read from disk. The result carries a MIME type that
 * MimeTypeMap looks up from the value gA1.a0 derives from the file name. The nested factory makes
 * one FileFetcher per File it receives.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import coil.decode.DataSource;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class FileFetcher implements J50 {
    public final File file;

    public static final class FileFetcherFactory implements J50.a<File> {
        @Override
        public final J50 a(Object obj, KU0 options) {
            return new FileFetcher((File) obj);
        }
    }

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object a(Continuation<? super I50> continuation) {
        W50 source = new W50(hZ0.a.b(this.file), c60.a_4, null, null);
        File file = this.file;
        // MimeTypeMap returns null for an extension it doesn't know, so the result's type can be
        // null.
        return new wq1(source, MimeTypeMap.getSingleton().getMimeTypeFromExtension(gA1.a0('.', file.getName(), "")), DataSource.DISK);
    }
}
