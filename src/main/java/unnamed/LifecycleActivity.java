/*
 * Platform Activity that keeps its own lifecycle registry and acts as a lifecycle host. Key and
 * shortcut events are first offered to the decor view through a dispatch helper, and the lifecycle
 * report fragment is injected on create. The seven close-style methods each just call finish.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public class LifecycleActivity extends Activity implements LifecycleHost, KeyEventDispatch.Owner {
    public final LifecycleRegistry lifecycleRegistry;

    public LifecycleActivity() {
        new SmallArrayMap<>();
        // Owned by this activity: getLifecycle returns it, and onSaveInstanceState moves it to
        // CREATED.
        this.lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        Preconditions3.checkParameter(keyEvent, "event");
        return super.dispatchKeyEvent(keyEvent);
    }

    public void dismiss() {
        finish();
    }

    public void dismissScreen() {
        finish();
    }

    public void exit() {
        finish();
    }

    public Context getAppContext() {
        Context applicationContext = getApplicationContext();
        return applicationContext;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public void finishFlow() {
        finish();
    }

    public void close() {
        finish();
    }

    public void finishSelf() {
        finish();
    }

    // The decor view gets the event first; otherwise the normal dispatch runs.
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Preconditions3.checkParameter(keyEvent, "event");
        View decorView = getWindow().getDecorView();
        Preconditions3.checkExpression(
                decorView, "window.decorView");
        if (KeyEventDispatch.dispatchBeforeHierarchy(decorView, keyEvent)) {
            return true;
        }
        // Otherwise the helper dispatches with this activity as both arguments; the second is the
        // owner that supplies superDispatchKeyEvent.
        return KeyEventDispatch.dispatchKeyEvent(this, decorView, this, keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        Preconditions3.checkParameter(keyEvent, "event");
        View decorView = getWindow().getDecorView();
        Preconditions3.checkExpression(
                decorView, "window.decorView");
        if (KeyEventDispatch.dispatchBeforeHierarchy(decorView, keyEvent)) {
            return true;
        }
        // Shortcuts skip the helper after the decor-view check and go straight to the platform
        // handling.
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    public void finishNow() {
        finish();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int fragmentFlag = ReportFragment.b_3;
        // The injected report fragment links this activity's lifecycle events to the registry.
        ReportFragment.Companion.injectIfNeededIn(this);
    }

    @Override // android.app.Activity
    public void onSaveInstanceState(Bundle bundle) {
        Preconditions3.checkParameter(bundle, "outState");
        // Marking CREATED before the state is saved keeps observers from treating the activity as
        // started afterwards.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
