@file:JvmName("BeaconCarWashNetworkParserKt")

package unnamed

/**
 * A car wash code's details from the car wash service's answer (declared nowhere in the sources; written from its
 * caller, the car wash data source, and the one detail read, the token: the answer's message, whose absence the
 * beacon car wash repository reports as an empty message).
 */
fun fromResponse(response: FirebaseGenericResponseRemoteEntity): RepositoryEntry = RepositoryEntry(response.data.message)
