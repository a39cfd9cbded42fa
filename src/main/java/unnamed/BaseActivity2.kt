package unnamed

/**
 * The base of the app's presenter screens (market selection, error, web view, car wash, loyalty,
 * feedback...): a BaseActivity whose subclasses hold their presenter and implement its view.
 */
abstract class BaseActivity2 : BaseActivity()
