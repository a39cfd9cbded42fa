/*
 * Passes on only the source and result pairs whose refresh result is NEW_DATA. Collecting this
 * flow collects the upstream flow through a FilteringCollector, which forwards each matching pair
 * to the downstream collector.
 */
package unnamed

import com.urbanairship.remotedata.RemoteDataProvider
import com.urbanairship.remotedata.RemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters to emit only when new remote data has been refreshed from the source.
 */
internal class RemoteDataPayloadFlow(
    private val upstream: Flow<Pair<RemoteDataSource, RemoteDataProvider.RefreshResult>>
) : Flow<Pair<RemoteDataSource, RemoteDataProvider.RefreshResult>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<RemoteDataSource, RemoteDataProvider.RefreshResult>>
    ) {
        // Each collect starts a fresh upstream collection, so the flow stays cold.
        upstream.collect(FilteringCollector(collector))
    }

    class FilteringCollector(
        private val collector: FlowCollector<Pair<RemoteDataSource, RemoteDataProvider.RefreshResult>>
    ) : FlowCollector<Pair<RemoteDataSource, RemoteDataProvider.RefreshResult>> {

        override suspend fun emit(value: Pair<RemoteDataSource, RemoteDataProvider.RefreshResult>) {
            // Any other refresh result is dropped without emitting anything.
            if (value.second == RemoteDataProvider.RefreshResult.NEW_DATA) {
                collector.emit(value)
            }
        }
    }
}
