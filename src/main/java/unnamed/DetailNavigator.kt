package unnamed

/** The tutorial video detail screen's navigator. */
interface DetailNavigator : ScreenNavigator
