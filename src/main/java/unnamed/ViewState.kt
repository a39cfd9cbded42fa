package unnamed

/**
 * The full-screen error a screen binds (ScreenContract.bindState): its title, message and button
 * text.
 */
data class ViewState(
    val title: CharSequence?,
    val message: CharSequence?,
    val buttonText: CharSequence?
)
