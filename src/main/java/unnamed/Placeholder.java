/*
 * Declares an empty final class that has no declared fields or methods.
 */
package unnamed;

public final class Placeholder {}
