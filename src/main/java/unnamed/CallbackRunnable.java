/*
 * When run, delivers a stored index to a callback holder's listener, and does nothing if no
 * listener is set.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
       public final ReflectionHelper callback;
        public final int index;
    public CallbackRunnable(ReflectionHelper callback,int index){
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The callback must be a CallbackSource.Holder, otherwise this cast throws
        // ClassCastException.
        IndexedNotifier.Listener listener=((CallbackSource.Holder)callback).listener;
        if(listener!=null){
            listener.onIndex(index);
        }
    }
}
