/*
 * Creates a new ReleaseVersionProvider per request, with no parameters or dependencies.
 */
package unnamed

internal val ReleaseVersionProviderFactory = factory { ReleaseVersionProvider() }
