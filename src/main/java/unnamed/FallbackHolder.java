/*
 * Subclass of ApiClient2 that adds no members, so it behaves exactly as its base class.
 */
package unnamed;

public class FallbackHolder extends ApiClient2 {
}
