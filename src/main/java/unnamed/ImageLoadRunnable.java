/*
 * Runnable that, unless the request was cancelled, posts the placeholder to the request's handler
 * and then tells the request whether it did.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageLoadRunnable implements Runnable {
    public final Drawable placeholder;
    public final ImageLoadRequest request;
    public final ImageView imageView;

    public ImageLoadRunnable(ImageLoadRequest request, Drawable placeholder, ImageView imageView) {
        this.request = request;
        this.placeholder = placeholder;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        ImageLoadRequest request = this.request;
        CancellationFlag token = request.token;
        // A cancelled request returns here without calling onLoaded.
        if (token.isCancelled()) {
            return;
        }
        ImageView view = request.imageViewRef.get();
        Drawable placeholder = this.placeholder;
        boolean posted = false;
        // The token is checked again right before posting, and no post happens without both a
        // placeholder and a view.
        if (placeholder != null && view != null && !token.isCancelled()) {
            request.handler.post(new PostedAction(1, request, placeholder, view));
            posted = true;
        }
        request.onLoaded(this.imageView, posted);
    }
}
