package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Flow of the scores selected on this view; the listener is removed when the flow closes.
 */
internal fun ScoreView.scoreChanges() = callbackFlow {
  // Registration must run on the main thread; the check runs before the listener is attached.
  checkMainThread()
  // trySend drops a score rather than suspending if the channel cannot accept it.
  setScoreSelectedListener { score -> trySend(score) }
  awaitClose { setScoreSelectedListener(null) }
}
