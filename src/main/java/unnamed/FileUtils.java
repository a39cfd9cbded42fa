/*
 * Static helpers for small files: writing a string as UTF-8, deleting, checking whether a name
 * exists in any of several directories, and reading content back either whole as bytes or line by
 * line. Caught failures are logged rather than thrown, leaving callers a fallback value: false, an
 * empty string, or for readText null or text ending in -403. Streams and readers are handed to d.e
 * in a finally block, so that call runs whether or not the read or write succeeded.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import lib.android.paypal.com.magnessdk.d;

public final class FileUtils {
   public static void writeFile(File file, String content) {
      FileOutputStream stream = null;
      try {
         stream = new FileOutputStream(file);
         // An exception here, such as a missing parent directory, is logged and swallowed, so the
         // caller gets no signal that the write failed.
         stream.write(content.getBytes("UTF-8"));
      } catch (Exception e) {
         MagnesLogger.logException(e, FileUtils.class);
      } finally {
         d.e(FileUtils.class, stream);
      }
   }

   public static boolean deleteFile(File file) {
      try {
         if (file.exists()) {
            MagnesLogger.logDebug("deleting CachedConfigDataFromDisk", 0, FileUtils.class);
            // Returns delete's own result; a file that was never there also yields false, the same
            // as a failed delete.
            return file.delete();
         }
      } catch (Exception e) {
         MagnesLogger.logException(e, FileUtils.class);
      }

      return false;
   }

   public static boolean existsInAnyDir(String fileName, String[] dirs) {
      if(dirs == null || fileName == null) {
         return false;
      }
      // With an empty file name, each entry in dirs is itself the path tested; otherwise the name
      // is resolved under each directory, and the first hit returns true.
      final boolean hasFilename 	= !fileName.isEmpty();

      for (final String dir : dirs) {
         final File file	= hasFilename ? new File(dir, fileName) : new File(dir);

         if (file.exists()) {
            return true;
         }
      }

      return false;
   }

   public static String readFile(File secureCoreFile) {
      RandomAccessFile file = null;
      try {
         file = new RandomAccessFile(secureCoreFile, "r");
         byte[] bytes = new byte[(int)file.length()];
         file.readFully(bytes);
         return new String(bytes, "UTF-8");
      } catch (Exception e) {
         MagnesLogger.logException(e, FileUtils.class);
      } finally {
         d.e(FileUtils.class, file);
      }

      // Reached only after an exception, but an empty file also gives an empty string from the
      // line above, so callers can't tell the two apart.
      return "";
   }

   public static String readText(File file) {
      final StringBuilder st = new StringBuilder();
      BufferedReader br 	= null;
      String read;

      try {
         br = new BufferedReader (new FileReader(file));

         // readLine drops line terminators, so lines are joined with no separator: a file holding
         // a, newline, b returns ab.
         while ((read = br.readLine()) != null) {
            st.append (read);
         }
      } catch (IOException ioe) {
         // The marker is appended after any lines already read, so a failure midway returns the
         // partial text followed by -403.
         st.append (-403);
         MagnesLogger.logException (ioe, FileUtils.class);
      } finally {
         d.e(FileUtils.class, br);
      }

      // An empty file read without error therefore returns null rather than an empty string.
      return st.toString().isEmpty() ? null : st.toString();
   }
}
