/*
 * Final subclass of AppResources that declares no members of its own.
 */
package unnamed;

public final class PlaceholderHolder5 extends AppResources {
}
