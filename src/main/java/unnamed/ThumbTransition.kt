package unnamed

/** What the switch thumb has to do next: grow while it is dragged, shrink once it rests again. */
enum class ThumbTransition {
    SHOULD_EXPAND,
    SHOULD_COMPRESS
}
