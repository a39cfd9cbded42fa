/*
 * Adapts LogReporter.c to ToIntFunction by casting each argument to File and returning the int
 * that LogReporter.c gives.
 */
package unnamed;

import com.newrelic.agent.android.logging.LogReporter;

import java.io.File;
import java.util.function.ToIntFunction;

public final class FileReporterFunction implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return LogReporter.c((File) obj);
    }
}
