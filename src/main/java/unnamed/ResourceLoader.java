/*
 * Callable that loads a Lottie composition for the given resource id on whatever thread runs it.
 * The view's m flag decides whether a value computed from the context and the id, or null, is
 * passed as the third argument.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ResourceLoader implements Callable {
    public final LottieAnimationView view;
    public final int styleId;

    public ResourceLoader(LottieAnimationView view, int styleId) {
        this.view = view;
        this.styleId = styleId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (this.view.m) {
            Context context = this.view.getContext();
            return LottieCompositionFactory.e(this.styleId, context, LottieCompositionFactory.h(context, this.styleId));
        }
        return LottieCompositionFactory.e(this.styleId, this.view.getContext(), null);
    }
}
