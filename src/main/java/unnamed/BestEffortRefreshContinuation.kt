package unnamed

import com.urbanairship.UALog
import com.urbanairship.remotedata.RemoteData
import com.urbanairship.remotedata.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper method to best effort refresh remote data. A refresh is only awaited
 * while the network is connected.
 *
 * @param source The [RemoteData] source.
 *
 * @return `true` if the source is already up to date, otherwise the result of the
 * check on [info] once the refresh attempt is done.
 */
suspend fun RemoteDataAccess.bestEffortRefresh(
    info: rc1,
    source: RemoteDataSource
): Boolean = withContext(Dispatchers.IO) {
    // If the check on info fails, no refresh is attempted.
    if (!this@bestEffortRefresh.a(info)) {
        return@withContext false
    }

    val remoteData = this@bestEffortRefresh.b
    if (remoteData.n(source) == RemoteData.Status.UP_TO_DATE) {
        return@withContext true
    }

    // Offline, it doesn't wait and re-checks info against the current data.
    if (this@bestEffortRefresh.c.isConnected(this@bestEffortRefresh.a)) {
        UALog.v { "Waiting for remote data of $source to refresh" }
        remoteData.p(source, null) { status -> status == RemoteData.Status.UP_TO_DATE }
    }

    // Re-checked because the refresh may have changed the answer.
    this@bestEffortRefresh.a(info)
}
