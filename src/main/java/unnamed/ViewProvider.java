package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding (androidx.viewbinding.ViewBinding); its root view is also read as getView.
 */
public interface ViewProvider extends ViewBinding {
    @Override
    default View getRoot() {
        return getView();
    }

    default View getView() {
        return getRoot();
    }
}
