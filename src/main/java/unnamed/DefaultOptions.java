/*
 * Holds one shared Options.Config built once by Options.Defaults.create().
 */
package unnamed;

public final class DefaultOptions {
    public static final Options.Config DEFAULT_OPTIONS = Options.Defaults.create();
}
