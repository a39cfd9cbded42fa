package unnamed;

public final class GoToScreenHandler extends LambdaBase implements ValueCallback3 {
    public final VocGeneralSurveyRouterParams params;

    public GoToScreenHandler(VocGeneralSurveyRouterParams vocGeneralSurveyRouterParams) {
        super(1);
        this.params = vocGeneralSurveyRouterParams;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
        return this.params;
    }
}
