/*
 * One-argument function that checks its argument for null and returns the survey params given to
 * the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class GoToScreenHandler extends Lambda implements ValueCallback3 {
    public final VocGeneralSurveyRouterParams params;

    public GoToScreenHandler(VocGeneralSurveyRouterParams vocGeneralSurveyRouterParams) {
        // Arity 1 for the Lambda base.
        super(1);
        this.params = vocGeneralSurveyRouterParams;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
        return this.params;
    }
}
