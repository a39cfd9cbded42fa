package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the config state as the route parameters of the screen.
 */
public final class ConfigStateRouteParams extends Lambda implements ParamFunction {
    public final ConfigState configState;

    public ConfigStateRouteParams(ConfigState configState) {
        super(1);
        this.configState = configState;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver only has to be non-null; the returned value is always the state captured at
        // construction.
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
        return configState;
    }
}
