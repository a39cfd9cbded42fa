/*
 * Runnable that finishes a view's transition: it ends the transition of the stored view through
 * the fragment special-effects controller, then calls a() on the stored animation info.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.SpecialEffectsController;

public final class EndViewTransitionRunnable implements Runnable {
    public final androidx.fragment.app.c controller;
    public final View view;
    public final androidx.fragment.app.c.a animationInfo;

    public EndViewTransitionRunnable(androidx.fragment.app.c controller, View view, androidx.fragment.app.c.a animationInfo) {
        this.controller = controller;
        this.view = view;
        this.animationInfo = animationInfo;
    }

    @Override
    public final void run() {
        // Both captured values are null-checked before use, and the transition is ended before a()
        // runs.
        SpecialEffectsController specialEffectsController = this.controller;
        Preconditions3.checkNotNullParameter(specialEffectsController, "this$0");
        androidx.fragment.app.c.b effectsInfo = this.animationInfo;
        Preconditions3.checkNotNullParameter(effectsInfo, "$animationInfo");
        specialEffectsController.a_4.endViewTransition(this.view);
        effectsInfo.a();
    }
}
