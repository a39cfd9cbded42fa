/*
 * Posts a resolve request for the given contact id. The request carries analytics naming the
 * current contact and any possibly orphaned contact, either of which may be null, and on success
 * the returned contact is stored.
 */
package unnamed

/**
 * Returns true on success and also on client errors; only other failures give false.
 */
suspend fun ContactManager.performResolve(
    contactId: String
): Boolean {
    val apiClient = contactApiClient
    val lastContact = currentContact()
    val lastContactId = lastContact?.contactId
    val orphanedContactId = possiblyOrphanedContactId
    val map = toJsonMap(
        AnalyticsParam("contact_id", lastContactId),
        AnalyticsParam("type", "resolve"),
        AnalyticsParam("possibly_orphaned_contact_id", orphanedContactId)
    )
    val result = apiClient.send(contactId, map)
    // A success that carries no value leaves the stored contact unchanged and still returns true.
    if (result.value != null && result.isSuccessful) {
        updateContact(result.value as ContactApiClient.Contact, null, true)
    }

    return result.isSuccessful || result.isClientError
}
