/*
 * A BaseView that is also told when it has stopped.
 */
package unnamed;

public interface LifecycleListener extends BaseView {

    void onStopped();

}
