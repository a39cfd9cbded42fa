/*
 * Abstract generic subclass of ShellBuildConfigHolderBase that adds no members; P passes straight
 * through.
 */
package unnamed;

public abstract class GenericBaseTask<P> extends ShellBuildConfigHolderBase<P>
{
}
