/*
 * Base result carrying a DataStatus; the no-argument constructor sets it to ERROR.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

public abstract class Result<T> extends UseCaseResult<T> {
    public final DataStatus status;

    public Result(DataStatus dataStatus) {
        this.status = dataStatus;
    }

    public Result() {
        this(DataStatus.ERROR);
    }
}
