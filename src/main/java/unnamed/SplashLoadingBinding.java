/*
 * Gives the splash's loading screen two entry points. inflate creates the layout without a parent
 * and hands it to bind. bind takes the root FrameLayout and its loading view by id, so both paths
 * build the same binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFullScreenLoading;

/**
 * View binding of R.layout.activity_select_country_loader: the splash's loading screen.
 */
public final class SplashLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShellFullScreenLoading loading;

    public SplashLoadingBinding(FrameLayout rootView, ShellFullScreenLoading loading) {
        this.rootView = rootView;
        this.loading = loading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SplashLoadingBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must attach the returned root, for
        // example as the content view.
        return bind(inflater.inflate(R.layout.activity_select_country_loader, null, false));
    }

    public static SplashLoadingBinding bind(View view) {
        // Any view passed in must be a FrameLayout, or the cast throws ClassCastException.
        return new SplashLoadingBinding((FrameLayout) view, view.findViewById(R.id.loading));
    }
}
