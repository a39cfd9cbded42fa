/*
 * Accepts a file exactly when Streams.c returns true for it.
 */
package unnamed;

import com.newrelic.agent.android.util.Streams;

import java.io.File;
import java.io.FileFilter;

public final class StreamFileFilter implements FileFilter {
   @Override
   public final boolean accept(File file) {
      return Streams.c(file);
   }
}
