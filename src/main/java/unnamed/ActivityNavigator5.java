package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Every navigation call passes this instance to the NavigationContract default implementations, so
 * all behaviour lives there. This class only holds the context those calls receive through
 * getContext.
 */
public final class ActivityNavigator5 implements BaseView, NavigationContract {
    public final Context context;

    /**
     * The field is final, so getContext always returns this construction-time context.
     */
    public ActivityNavigator5(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(Serializable data, String screen) {
        return NavigationContract.DefaultImpls.createIntent(this, data, screen);
    }

    @Override
    public List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z2) {
        return NavigationContract.DefaultImpls.createIntents(this, serializable, strArr, z, z2);
    }

    @Override
    public void showMessage(String body) {
        NavigationContract.DefaultImpls.showMessage(this, body);
    }

    @Override
    public void showSplash(SplashViewType type) {
        NavigationContract.DefaultImpls.showSplash(this, type);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void goToScreenForResult(int requestCode, String screen, NavigationOptions options, Integer containerId, UnaryFunction<Object, ? extends Serializable> dataProvider) {
        // The request code, options, container id and data provider are forwarded unchanged.
        NavigationContract.DefaultImpls.goToScreenForResult(this, requestCode, screen, options, containerId, dataProvider);
    }

    @Override
    public void goToScreens(String[] screens, LaunchMode launchMode, NavigationOptions options, Integer containerId, UnaryFunction<Object, ? extends Serializable> dataProvider) {
        NavigationContract.DefaultImpls.goToScreens(this, screens, launchMode, options, containerId, dataProvider);
    }

    @Override
    public void setLoading(boolean reset) {
        NavigationContract.DefaultImpls.setLoading(this, reset);
    }

    @Override
    public void attachCallback(BackNavigation callback) {
        NavigationContract.DefaultImpls.attachCallback(this, callback);
    }
}
