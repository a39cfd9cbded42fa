package unnamed;

/**
 * Work held back until its owner is ready, then run.
 */
public interface PendingAction extends Runnable {
}
