/*
 * Receives a loaded Lottie composition for a full-screen dialog and installs it on the dialog's
 * animation view. Playback starts only if the dialog is visible.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

public final class ShellDialogCompositionListener implements LottieListener<LottieComposition> {
    public final ShellFSDialog dialog;

    public ShellDialogCompositionListener(ShellFSDialog shellFSDialog) {
        this.dialog = shellFSDialog;
    }

    @Override
    public void onResult(LottieComposition composition) {
        int i = ShellFSDialog.DEFAULT_VALUE;
        ShellFSDialog dialog = this.dialog;
        Preconditions3.checkNotNullParameter(dialog, "this$0");
        ShellFsDialogBinding shellFsDialogBinding = dialog.getBindingDialog();
        shellFsDialogBinding.shellFsDialogLottieAnimation.setComposition(composition);
        // Playback starts only when the dialog is visible, yet setAnimationPaused(true) runs in
        // both cases.
        if (dialog.isVisible()) {
            shellFsDialogBinding.shellFsDialogLottieAnimation.playAnimation();
        }
        dialog.setAnimationPaused(true);
    }
}
