/*
 * The default execute casts this to ExecutorWrapper and runs the command on its executor.
 */
package unnamed;

public interface ExecutorDelegate {
    default void execute(Runnable command) {
        ((ExecutorWrapper) this).executor.execute(command);
    }
}
