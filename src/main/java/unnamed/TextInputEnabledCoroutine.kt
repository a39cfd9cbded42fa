package unnamed

suspend fun bindEnabled(model: TextInputFieldModel) {
    // If no listener is attached, that state change is dropped, not replayed later.
    model.formState.changes.collect { state ->
        // Mirror the form's enabled flag on the attached view listener
        model.listener?.setEnabled(state.isEnabled)
    }
}
