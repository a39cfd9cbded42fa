/*
 * Turns each upstream value into a list of payloads and emits it downstream. Every upstream
 * emission calls remoteData.m again with the same filters. The upstream value itself is not used.
 */
package unnamed

import com.urbanairship.remotedata.RemoteData

class PayloadListFlow(
    private val upstream: Flow2<AnalyticsParam>,
    private val remoteData: RemoteData,
    private val filters: List<RemoteDataPredicate>
) : Flow2<List<RemoteDataPayload>> {

    override suspend fun collect(collector: FlowCollector<List<RemoteDataPayload>>) {
        upstream.collect(PayloadFlowCollector(collector, remoteData, filters))
    }

    class PayloadFlowCollector(
        private val collector: FlowCollector<List<RemoteDataPayload>>,
        private val remoteData: RemoteData,
        private val filters: List<RemoteDataPredicate>
    ) : FlowCollector<AnalyticsParam> {

        override suspend fun emit(value: AnalyticsParam) {
            // The value is ignored; only the timing of upstream emissions matters.
            val payloads = remoteData.m(filters)
            collector.emit(payloads)
        }
    }
}
