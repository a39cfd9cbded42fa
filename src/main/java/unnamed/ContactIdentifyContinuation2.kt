/*
 * Sends an identify request with the named user id, the current contact id and a possibly orphaned
 * contact id, then passes a successful response value to ContactManager.e.
 */
package unnamed

import com.urbanairship.contacts.ContactOperation

/**
 * Performs the identify request
 */
private suspend fun ContactManager.identify(
    identifier: String,
    operation: ContactOperation.c
): Boolean {
    val response =
        d.identify(
            identifier,
            jsonMapOf(
                "named_user_id" to operation.c,
                "type" to "identify",
                "contact_id" to this@identify.n()?.contactId,
                "possibly_orphaned_contact_id" to ContactManager.c(this@identify)
            )
        )

    if (response.isSuccessful) {
        response.value?.let { ContactManager.e(this, it, operation.c, false) }
    }

    // Client errors also count as done, so only other failures return false.
    return response.isSuccessful || response.isClientError
}
