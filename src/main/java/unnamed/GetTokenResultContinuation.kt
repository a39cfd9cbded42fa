package unnamed

import kotlinx.coroutines.runBlocking

// Blocks the calling thread until the provider returns the token result for the identifier.
internal fun TokenProvider.getTokenResult(identifier: String): Result<String> = runBlocking {
    // The suspend fetch runs inside runBlocking, so calling this on the main thread freezes the UI
    // until the result arrives.
    fetchToken(identifier)
}
