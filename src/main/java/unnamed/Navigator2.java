package unnamed;

/**
 * Marker of the app's navigators: the type the screens' presenters and view models are handed.
 */
public interface Navigator2 {
}
