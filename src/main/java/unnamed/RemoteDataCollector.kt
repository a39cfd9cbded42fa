package unnamed

import com.urbanairship.remotedata.RemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects the contact id updates of a [RemoteData] object and calls [RemoteData.h] for each distinct contact id.
 *
 * @property remoteData The RemoteData object whose contact id updates are collected.
 */
internal class RemoteDataCollector(private val remoteData: RemoteData) {

    /**
     * Collects the distinct non-null contact ids and passes them to a [RemoteDataRefresher].
     */
    suspend fun collect() {
        val stringFlow = MappedStringFlow(remoteData.j.l).distinctUntilChanged()
        return stringFlow.collect(RemoteDataRefresher(remoteData))
    }

    /**
     * Calls [RemoteData.h] for every contact id it receives.
     *
     * @property remoteData The RemoteData object to call.
     */
    private class RemoteDataRefresher(private val remoteData: RemoteData) :
        FlowCollector<String> {

        /**
         * Handles a new contact id.
         *
         * @param value The contact id.
         */
        override suspend fun emit(value: String) {
            // The contact id itself is not passed on; every new one triggers h().
            remoteData.h()
        }
    }

    /**
     * The MappedStringFlow class is responsible for mapping a flow of ContactIdUpdate objects to a flow of String objects.
     *
     * @property flow The flow of ContactIdUpdate objects to be mapped.
     */
    private class MappedStringFlow(private val flow: Flow<ContactIdUpdate?>) : Flow<String> {

        /**
         * Collects the mapped flow of String objects.
         *
         * @param collector The collector that collects the String objects.
         */
        override suspend fun collect(collector: FlowCollector<String>) {
            return flow.collect(NonNullStringCollector(collector))
        }

        /**
         * The NonNullStringCollector class is responsible for collecting non-null String objects from a ContactIdUpdate object.
         *
         * @property collector The collector that collects the String objects.
         */
        private class NonNullStringCollector(private val collector: FlowCollector<String>) :
            FlowCollector<ContactIdUpdate?> {

            /**
             * Emits a new String object to the collection if the ContactIdUpdate object and its contact id are not null.
             *
             * @param value The ContactIdUpdate object containing the String to be emitted.
             */
            override suspend fun emit(value: ContactIdUpdate?) {
                value?.contactId?.let {
                    collector.emit(it)
                }
            }
        }
    }
}
