/*
 * Abstract base type that adds no members to BaseJob.
 */
package unnamed;

public abstract class AbstractViewModel extends BaseJob {
}
