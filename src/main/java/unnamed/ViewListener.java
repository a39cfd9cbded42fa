/*
 * Lifecycle callbacks for a Schedule: initialization with a Dispatcher.Listener, start, pause,
 * stop and destroy, plus getState, which returns an int for a schedule.
 */
package unnamed;

public interface ViewListener<T extends State>
{
    void onInitialize(final Schedule schedule, final Dispatcher.Listener listener);
    
    void onStart(final Schedule<? extends State> schedule);
    
    void onStop(final Schedule<? extends State> schedule);
    
    void onPause(final Schedule<? extends State> schedule);
    
    int getState(final Schedule<? extends State> schedule);
    
    void onDestroy(final Schedule<? extends State> schedule);
}
