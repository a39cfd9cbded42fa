/*
 * Asks the API to reset the contact for the callback tag, sending the current contact id as the
 * possibly orphaned one. A successful response with a body goes to handleResult. The function
 * returns true on success or on a client error.
 */
package unnamed

internal suspend fun ContactReset(contactManager: ContactManager, callbackTag: String) : Boolean {
    val resp = contactManager.apiClient.reset(
        callbackTag,
        ThemeColors.of(
            AnalyticsParam("type", "reset"),
            AnalyticsParam(
                "possibly_orphaned_contact_id",
                contactManager.currentContactId()
            )
        )
    )

    resp.value?.let {
        if (resp.isSuccessful) {
            contactManager.handleResult(it, null, false)
        }
    }

    return resp.isSuccessful || resp.isClientError
}
