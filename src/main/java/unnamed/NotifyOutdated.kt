/*
 * Finds the holder in remoteData.k whose a equals info.c, and inside withLock on h calls e(null)
 * only if its b()?.b equals info.
 */
package unnamed

import kotlin.concurrent.withLock

internal suspend fun RemoteDataChecker.notifyOutdated(info: RemoteDataInfo) {
    val sourceHolder = remoteData.k.firstOrNull { it.a == info.c } ?: return
    val wasPersisted = sourceHolder.h.withLock {
        if (sourceHolder.b()?.b == info) {
            sourceHolder.e(null)

            true
        } else {
            false
        }
    }

    // h() runs only on a match, after withLock has returned.
    if (wasPersisted) {
        remoteData.h()
    }
}
