package unnamed;

/**
 * The load that a screen's view model runs when the screen asks for it.
 */
public interface LoadingAction {
    void execute();
}
