package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Launches screens from the given context.
 */
public final class ActivityLauncher2 implements BaseView, NavigationContract {
    /**
     * Every navigation method below delegates to NavigationContract.DefaultImpls with this object,
     * so the defaults reach Android through getContext.
     */
    public final Context context;

    public ActivityLauncher2(Context context) {
        // The context is checked before it is stored, because every default implementation depends
        // on it.
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable data, String key) {
        return NavigationContract.DefaultImpls.createIntent(this, data, key);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] keys, boolean flag, boolean secondFlag) {
        return NavigationContract.DefaultImpls.createIntents(this, data, keys, flag, secondFlag);
    }

    @Override
    public final void openLink(String link) {
        NavigationContract.DefaultImpls.openLink(this, link);
    }

    @Override
    public final void openSplash(SplashViewType type) {
        NavigationContract.DefaultImpls.openSplash(this, type);
    }

    @Override
    public final Context getContext() {
        // Returns the exact context given to the constructor, not a copy or a wrapper.
        return context;
    }

    @Override
    public final void launch(int code, String key, LaunchOptions options, Integer flags,
            UnaryFunction<Object, ? extends Serializable> mapper) {
        // All arguments are forwarded unchanged, including the boxed flags and the mapper.
        NavigationContract.DefaultImpls.launch(this, code, key, options, flags, mapper);
    }

    @Override
    public final void launchAll(String[] keys, LaunchMode mode, LaunchOptions options, Integer flags,
            UnaryFunction<Object, ? extends Serializable> mapper) {
        NavigationContract.DefaultImpls.launchAll(this, keys, mode, options, flags, mapper);
    }

    @Override
    public final void finish(boolean flag) {
        NavigationContract.DefaultImpls.finish(this, flag);
    }

    @Override
    public final void navigate(NavigationTarget target) {
        NavigationContract.DefaultImpls.navigate(this, target);
    }
}
