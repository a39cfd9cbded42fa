package unnamed

/** The continuity offer details screen's state (declared nowhere; written from the screen's calls). */
data class ContinuityOfferDetailsUiState(val content: ContinuityOfferDetailsState)
