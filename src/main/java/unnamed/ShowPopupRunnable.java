/*
 * Shows the owner's action-mode popup anchored to its action mode view, then reveals that view. It
 * fades the view in when the sub-decor is installed and laid out, and shows it at once otherwise.
 * Any earlier fade is cancelled first. The new animator is stored on the owner so a later run can
 * cancel it, and its end callback clears both that field and the listener.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import android.view.View;

import java.util.WeakHashMap;

public final class ShowPopupRunnable implements Runnable {
    public final PopupWindowHolder owner;
    
    public ShowPopupRunnable(final PopupWindowHolder owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final PopupWindowHolder owner = this.owner;
        owner.actionModePopup.showAtLocation(owner.actionModeView, 55, 0, 0);
        final PopupWindowHolder owner2 = this.owner;
        final ViewPropertyAnimatorCompat y = owner2.fadeAnim;
        if (y != null) {
            // A previous fade still in progress is cancelled so two animators do not drive the
            // same view's alpha.
            y.cancel();
        }

        // Animate only once the decor has been installed and laid out.
        boolean b = false;

        final PopupWindowHolder popupWindowHolder = owner2;
        if (popupWindowHolder.subDecorInstalled) {

            final View view = popupWindowHolder.subDecor;
            WeakHashMap<View, ViewPropertyAnimatorCompat> tagMap = ViewHelpers.tagMap;
            if (view != null && view.isLaidOut()) {
                b = true;
            }
        }
        if (b) {
            // Fade the action mode view in from fully transparent.
            final PopupWindowHolder popupWindowHolder2 = this.owner;
            popupWindowHolder2.actionModeView.setAlpha(0.0f);
            
            final PopupWindowHolder popupWindowHolder3 = this.owner;
            final ViewPropertyAnimatorCompat b2 = ViewHelpers.animate(popupWindowHolder3.actionModeView);
            b2.alpha(1.0f);
            popupWindowHolder3.fadeAnim = b2;

            final ViewPropertyAnimatorCompat tmpAnimator;
            tmpAnimator = popupWindowHolder3.fadeAnim;


            tmpAnimator.setListener(new AnimationCallbacks() {
                @Override
                public final void onEnd() {
                    ShowPopupRunnable.this.owner.actionModeView.setAlpha(1.0f);
                    final PopupWindowHolder holder = ShowPopupRunnable.this.owner;
                    // Detaching the listener and clearing fadeAnim leaves the owner with no
                    // animation recorded as running.
                    holder.fadeAnim.setListener(null);
                    holder.fadeAnim = null;
                }

                @Override
                public final void onStart() {
                    // The view becomes visible when the fade starts, so it appears at alpha 0 and
                    // then brightens.
                    ShowPopupRunnable.this.owner.actionModeView.setVisibility(View.VISIBLE);
                }
            });
        }
        else {
            // Show the popup directly since no animations were set up.
            this.owner.actionModeView.setAlpha(1.0f);
            this.owner.actionModeView.setVisibility(View.VISIBLE);
        }
    }
}
