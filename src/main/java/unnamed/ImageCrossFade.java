package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCrossFade {
    /**
     * Shows drawable i at once, then fades to i2 over 300 ms.
     */
    public static final void crossFadeImage(ImageView imageView, int i, int i2) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        imageView.setImageResource(i);
        Drawable[] drawableArr = new Drawable[]{imageView.getContext().getDrawable(i), imageView.getContext().getDrawable(i2)};
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
        imageView.setImageDrawable(transitionDrawable);
        // Cross-fade must be enabled before the transition starts, so the first image fades out as
        // the second fades in.
        transitionDrawable.setCrossFadeEnabled(true);
        transitionDrawable.startTransition(300);
    }
}
