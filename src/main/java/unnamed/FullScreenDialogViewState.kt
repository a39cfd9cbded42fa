package unnamed

/** The state a full-screen dialog step shows: the car wash flow host's DialogViewState under the name its fragment uses. */
typealias FullScreenDialogViewState = DialogViewState
