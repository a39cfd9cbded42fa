package unnamed

/** The texts of a full-screen error: title, body and the button that closes it. */
class ErrorDialogModel(val title: String, val subtitle: String, val buttonText: String)
