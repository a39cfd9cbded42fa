package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Shared lambda that builds the navigation options for goToScreen.
 */
public final class NavigationOptionsFactory extends Lambda implements ValueCallback3 {
    public static final NavigationOptionsFactory INSTANCE=new NavigationOptionsFactory(1);

    public NavigationOptionsFactory(int param) {
        super(param);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
        // The final 7 is a defaults mask: the flag, title and subtitle take their defaults.
        return new ConfigState(false, 0, 0, 0, 7);
    }
}
