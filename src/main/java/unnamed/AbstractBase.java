/*
 * Abstract base joining InterfaceStub with RequestService; it always constructs the superclass
 * with a null argument.
 */
package unnamed;

public abstract class AbstractBase extends InterfaceStub implements RequestService {
    public static final int NONE = 0;

    protected AbstractBase() {
        super(null);
    }
}
