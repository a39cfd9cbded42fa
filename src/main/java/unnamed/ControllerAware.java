package unnamed;

/**
 * T is bound to ViewController so implementers receive a typed controller.
 */
public interface ControllerAware<T extends ViewController> {

    /**
     * Assigns the supplied <code>controller</code>.
     *
     * @param controller the controller
     */
    void setController(T controller);
}
