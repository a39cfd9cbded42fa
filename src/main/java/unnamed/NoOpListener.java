/*
 * Implements every transition callback with an empty body, so a subclass overrides only the
 * callbacks it needs.
 */
package unnamed;

public class NoOpListener implements Transition.TransitionListener {
    @Override
    public void onTransition(Transition t) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onFinish() {

    }
}
