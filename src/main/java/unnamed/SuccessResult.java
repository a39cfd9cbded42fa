package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * A result that carries the data of a successful operation.
 */
public abstract class SuccessResult<T> extends Result<T> {
    public final T data;

    protected SuccessResult(T data, DataStatus status) {
        super(status);
        this.data = data;
    }
}
