package unnamed;

/**
 * The use case StationLocatorMapPresenter runs when it starts in map mode (declared nowhere; written from
 * that call): it answers whether the location can be used, and false makes the presenter drop its
 * permission request and tell the view the location is denied. No implementation is known yet.
 */
public abstract class EventSource extends UseCase<Object, Boolean> {
}
