package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * The app's dynamic configuration: the back end's (remoteSource) is kept in the local store
 * (localSource). The back end answers the fetch with a force-update error when this version of the
 * app may no longer run.
 */
public final class StateResultRepository implements AppConfigSource {
    public final StateProvider localSource;
    public final ResultSource remoteSource;

    public StateResultRepository(StateProvider localSource, ResultSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    @Override
    public final void refresh() {
        try {
            localSource.accepts(remoteSource.fetch());
        } catch (Exception e) {
            // The stored configuration stays in use when the back end can't be reached.
            localSource.getState();
        }
    }

    @Override
    public final Result<Boolean> checkForceUpdate() {
        try {
            remoteSource.fetch();
            return new Success<>(true, DataStatus.REMOTE);
        } catch (SourceException e) {
            return new ForceUpdateError(e.forceUpdateErrorWrapper);
        } catch (Exception e) {
            return new ErrorResult<>(e, null, null, 6);
        }
    }
}
