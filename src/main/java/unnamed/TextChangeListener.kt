package unnamed

/**
 * A TextWatcher for callers that only care about onTextChanged or afterTextChanged.
 */
abstract class TextChangeListener : SimpleTextWatcher
