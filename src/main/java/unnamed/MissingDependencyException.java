/*
 * Unchecked exception that carries the missing dependency; its message is "Missing " plus
 * String.valueOf of it, so null reads "Missing null".
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {

    public final NamedVersion dependency;

    public MissingDependencyException(NamedVersion dependency) {
        super();
        this.dependency = dependency;
    }

    @Override
    public final String getMessage() {
        return "Missing " + String.valueOf(dependency);
    }
}
