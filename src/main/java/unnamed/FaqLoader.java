/*
 * Emits FAQ results to a collector in two steps, local then remote. A non-empty local list is
 * emitted first; a successful remote fetch is then always emitted as well. When the remote fetch
 * fails and nothing local was shown, the error result is emitted, or an `EmptyResult` for any
 * other non-success result. The params' type picks the repository call used for both fetches.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;

import java.util.List;

public final class FaqLoader extends UseCase<FaqParams, List<? extends Faq>> {
    public final FilterRepository repository;
    /**
     * Reset at the start of every `execute`; it records whether a local list was emitted, so that
     * a failed remote fetch does not replace data already shown.
     */
    public boolean hasLocalData;

    public FaqLoader(FilterRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<List<Faq>> localResult;
        Result remoteResult;

        hasLocalData = false;
        localResult = fetch(DataPolicy.LOCAL);

        if (localResult instanceof Success) {
            Success<List<Faq>> success = (Success<List<Faq>>) localResult;
            DataStatus status = success.status;
            List<Faq> list = success.data;
            // The success is rebuilt with the same list and status before it is emitted.
            localResult = new Success<>(list, status);
            // An empty local list is not emitted and counts as no local data.
            if (!list.isEmpty()) {
                hasLocalData = true;
                emit(collector, localResult);
            }
        }

        remoteResult = fetch(DataPolicy.REMOTE);

        if (remoteResult instanceof Success) {
            List<Faq> list = ((Success<List<Faq>>) remoteResult).data;
            DataStatus status = ((Success<List<Faq>>) remoteResult).status;
            remoteResult = new Success<>(list, status);
            emit(collector, remoteResult);
        } else if (!hasLocalData) {
            if (!(remoteResult instanceof ErrorResult)) {
                // Any remote result that is neither `Success` nor `ErrorResult` becomes
                // `EmptyResult(0)`.
                remoteResult = new EmptyResult(0);
            }
            emit(collector, remoteResult);
        }

        return UnitValue.INSTANCE;
    }

    public final Result<List<Faq>> fetch(DataPolicy dataPolicy) {
        FaqParams params = getParams();
        switch (params.type) {
            case GENERAL:
                return repository.fetchFilters(dataPolicy);
            case CAR_WASH:
                return repository.fetchFilterOptions(dataPolicy);
            default:
                // Any type other than `GENERAL` or `CAR_WASH` throws, and `execute` stops on its
                // first fetch.
                throw new IllegalItemException();
        }
    }
}
