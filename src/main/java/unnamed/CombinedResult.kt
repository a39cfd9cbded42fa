package unnamed

/** What use cases run together answer: their values keyed by each use case's key. */
typealias CombinedResult = Success<Map<String, Any?>>
