/*
 * A Kotlin extension for ImageView that shows one drawable resource and cross-fades it into
 * another.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCrossFade {
    /**
     * Shows drawable fromResId at once, then fades to toResId over 300 ms.
     */
    public static final void crossFadeImage(ImageView imageView, int fromResId, int toResId) {
        // "<this>" is the name Kotlin gives the extension receiver, so a null ImageView fails
        // here.
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // Shows the start image at once, so the view is not blank while the transition is set up.
        imageView.setImageResource(fromResId);
        // Both drawables are loaded from the view's own context. Layer 0 is the start image and
        // layer 1 is the end image.
        Drawable[] drawableArr = new Drawable[]{imageView.getContext().getDrawable(fromResId), imageView.getContext().getDrawable(toResId)};
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
        imageView.setImageDrawable(transitionDrawable);
        // With cross-fade on, the first layer fades out while the second fades in. Without it, the
        // first layer stays drawn opaque underneath.
        transitionDrawable.setCrossFadeEnabled(true);
        transitionDrawable.startTransition(300);
    }
}
