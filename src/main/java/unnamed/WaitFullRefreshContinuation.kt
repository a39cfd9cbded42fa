/*
 * Logs a verbose message naming the source, calls p on remoteData with that source and a request
 * builder, then runs onComplete.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.remotedata.RemoteDataSource

private suspend fun waitFullRefresh(remoteDataAccess: RemoteDataAccess, source: RemoteDataSource, onComplete: Runnable) {
    UALog.v { "Triggering refresh for $source" }
    remoteDataAccess.remoteData.p(source, null, RemoteDataRequestBuilder(2, null))
    onComplete.run()
}
