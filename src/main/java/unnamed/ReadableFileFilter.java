/*
 * A FileFilter whose accept result comes entirely from Streams.a for the given file.
 */
package unnamed;

import com.newrelic.agent.android.util.Streams;

import java.io.File;
import java.io.FileFilter;

public final class ReadableFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return Streams.a(file);
    }
}
