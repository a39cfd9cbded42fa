/*
 * Static helpers for font files: copy a raw resource or stream into a file, create a uniquely
 * named empty file in the cache directory, and map a content URI read-only into memory. Failures
 * come back as false or null rather than as thrown IOExceptions, and the streams they open are
 * closed before returning.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileUtils {

  /**
   * Null input is ignored, and an IOException from close is swallowed.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }

    try {
      closeable.close();
    } catch (IOException e) {
    }
  }

  public static boolean copyResourceToFile(File file, Resources res, int resId) {
    InputStream is = null;
    try {
      is = res.openRawResource(resId);
      // The resource stream is closed in finally, whether or not the copy succeeds.
      return copyStreamToFile(file, is);
    } finally {
      closeQuietly(is);
    }
  }

  public static boolean copyStreamToFile(File file, InputStream is) {
    // Disk writes are allowed on this thread during the copy, and the old policy is restored in
    // finally.
    final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
    FileOutputStream os = null;
    try {
      os = new FileOutputStream(file, false);
      byte[] buffer = new byte[1024];
      int readLen;
      while ((readLen = is.read(buffer)) != -1) {
        os.write(buffer, 0, readLen);
      }
      return true;
    } catch (IOException e) {
      // A read or write error returns false, and bytes already written stay in the file.
      return false;
    } finally {
      closeQuietly(os);
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  public static File createTempFontFile(Context context) {
    final File cacheDir = context.getCacheDir();
    if (cacheDir == null) {
      return null;
    }
    final String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
    // Tries names ending 0 to 99 after the pid-tid prefix and returns the first file that did not
    // yet exist; returns null if all 100 fail.
    for (int i = 0; i < 100; ++i) {
      File file = new File(cacheDir, prefix + i);
      try {
        if (file.createNewFile()) {
          return file;
        }
      } catch (IOException e) {
        // tmp file couldn't be created in dir, probably.
      }
    }
    return null;
  }

  public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
    ContentResolver resolver = context.getContentResolver();
    try (ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r", null)) {
      if (fd == null) {
        return null;
      }
      try (FileInputStream inputStream = new FileInputStream(fd.getFileDescriptor())) {
        FileChannel channel = inputStream.getChannel();
        long size = channel.size();
        // Maps the whole file; the mapping stays usable after the stream and descriptor are
        // closed.
        return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
      }
    } catch (IOException e) {
      return null;
    }
  }
}
