/*
 * Returns the current process name, computed once and cached in a static field. From API 28 the
 * platform call supplies it; earlier versions read the first line of the process's cmdline file
 * and also cache the pid. A null result, for example from a failed read, is stored, so the lookup
 * runs again on the next call.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessNameUtils {
  public static int cachedPid;
  public static String processName;

  public static String getProcessName() {
    if (processName == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        processName = Application.getProcessName();
      } else {
        // Before API 28 the name is read from /proc/<pid>/cmdline.
        int pid = cachedPid;
        // A pid of 0 means it has not been fetched yet.
        if (pid == 0) {
          pid = android.os.Process.myPid();
          cachedPid = pid;
        }
        String cmdline = null;
        if (pid > 0) {
          BufferedReader reader = null;
          try {
            String fileName = "/proc/" + pid + "/cmdline";
            // Disk reads are allowed only while the reader is being opened, and the old policy is
            // restored even if opening throws.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
              reader = new BufferedReader(new FileReader(fileName));
            } finally {
              StrictMode.setThreadPolicy(oldPolicy);
            }
            String line = reader.readLine();
            Preconditions3.checkNotNull(line);
            // trim also strips trailing NUL characters, because it removes every character at or
            // below a space.
            cmdline = line.trim();
          } catch (IOException ignored) {
          } finally {
            try {
              if (reader != null) reader.close();
            } catch (IOException ignored) {
            }
          }
        }
        processName = cmdline;
      }
    }
    return processName;
  }
}
