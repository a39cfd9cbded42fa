/*
 * Reacts to a cancel signal by stopping the view's animation and ending its pending transition in
 * the ViewGroup held by controller, then calling a() on animationInfo; all four fields are set
 * once in the constructor.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.SpecialEffectsController;

public final class AnimationEndAction implements CancelSignal.CancelListener {

    public final androidx.fragment.app.c controller;

    public final androidx.fragment.app.c.a animationInfo;
    public final SpecialEffectsController.Operation operation;
    public final View view;

    public AnimationEndAction(View view, androidx.fragment.app.c.a animationInfo, androidx.fragment.app.c controller, SpecialEffectsController.Operation operation) {
        this.view = view;
        this.controller = controller;
        this.animationInfo = animationInfo;
        this.operation = operation;
    }

    // Stops the running animation and finishes the pending view transition of the container.
    @Override
    public final void onCancel() {
        View view = this.view;
        view.clearAnimation();
        controller.a_4.endViewTransition(view);
        animationInfo.a();
        // Level 2 is Log.VERBOSE, so the operation is only touched when verbose FragmentManager
        // logging is on.
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString();
        }
    }
}
