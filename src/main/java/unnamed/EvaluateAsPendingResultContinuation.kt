/*
 * Passes the result of selector.b, called with all other arguments unchanged, to pendingResult.e.
 */
package unnamed

import android.content.Context

import com.urbanairship.audience.AudienceSelector

internal suspend fun evaluateAsPendingResult(
    pendingResult: y01<Boolean>,
    selector: AudienceSelector,
    context: Context,
    millisecondsDelay: Long,
    assetProvider: hP,
    manifestDataJson: String
) {

    pendingResult.e(
        selector.b(context, millisecondsDelay, assetProvider, manifestDataJson)
    )
}
