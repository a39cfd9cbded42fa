package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The home's Air Miles check answer: IntentFactory's case 1, the one case of that lambda the home
 * uses (its other cases serve screens that are not in the build), as its own class. Only a Success
 * forwards its boolean, and any other result reports false.
 */
public final class AirMilesCheckCallback extends Lambda implements ValueCallback3 {
    public final ValueCallback3 target;

    public AirMilesCheckCallback(ValueCallback3 target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNull(result, "it");
        if (result instanceof Success) {
            Success success = (Success) result;
            this.target.invoke(((BooleanData) success.data).value);
        } else {
            this.target.invoke(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
