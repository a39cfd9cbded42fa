package unnamed

/**
 * What an accordion shows when open: child fragments, a list of rows, or header and footer text
 * only. It decides which container the expand and collapse animations act on.
 */
enum class ContentMode {
    FRAGMENTS,
    RECYCLE_VIEW,
    TEXT
}
