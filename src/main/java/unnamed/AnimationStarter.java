package unnamed;

import com.telnono.b2c.designsystem.animation.ShellLottieView;

/**
 * Posted to a Lottie view: kind 1 shows it and plays its animation (the tutorial's intro, up to its max progress).
 */
public final class AnimationStarter implements Runnable {
    public final ShellLottieView view;
    public final int kind;

    public AnimationStarter(ShellLottieView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewExtensions.show(view);
        view.playAnimation();
    }
}
