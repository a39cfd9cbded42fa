package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

import java.util.Map;

/**
 * Result of several use cases run together: each use case's own result under its key.
 */
public final class MultipleResult extends Result<Map<Object, Result<?>>> {
    public final Map<Object, Result<?>> results;

    public MultipleResult(Map<Object, Result<?>> results, DataStatus status) {
        super(status);
        this.results = results;
    }
}
