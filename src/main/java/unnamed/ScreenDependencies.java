/*
 * Extends the PaymentAction2 contract with dispatcher, repository and router accessors.
 */
package unnamed;

public interface ScreenDependencies
extends PaymentAction2 {
    public QualifiedName getDispatcher();
    public ComponentGraph getRepository();
    public DependencyItem getRouter();
}
