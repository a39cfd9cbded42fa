package unnamed

/**
 * Where the EV report's second step goes back to (declared nowhere; written from
 * ReportIssueViewModel, its caller): back with the station's id.
 */
fun interface ReportIssueCallback {
    fun navigateBack(id: String)
}
