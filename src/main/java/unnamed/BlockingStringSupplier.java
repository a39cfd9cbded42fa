package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Interface for blocking operations that wish to return a string result
 */
public interface BlockingStringSupplier {
    /**
     * May block; it can be interrupted, fail with the task's error, or time out.
     */
    String getResult() throws InterruptedException, ExecutionException, TimeoutException;
}
