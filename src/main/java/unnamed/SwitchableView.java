/*
 * Exposes one of two view types as a ViewBinding root, with the stored variant choosing the cast.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.animation.ShellLottieView;

public final class SwitchableView implements ViewBinding {
    public final int variant;
    public final ImageView imageView;
    public final View view;

    public SwitchableView(View view, ImageView imageView, int variant) {
        this.variant = variant;
        this.view = view;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Variant 0 expects a RelativeLayout and any other value expects a ShellLottieView. A view
        // of the wrong type throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.view;
            default:
                return (ShellLottieView) this.view;
        }
    }
}
