package unnamed

/**
 * Handles the submission of a form.
 */
internal suspend fun ButtonControllerHolder<*>.handleSubmit(event: InAppAction.SubmitForm) {
    // The event is handed to contactRepository with no checks made here.
    contactRepository.handle(event)
}
