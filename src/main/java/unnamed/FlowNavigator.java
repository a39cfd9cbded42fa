/*
 * A Navigator2 that also accepts a VocSurveySubmitSummary callback and can be reset.
 */
package unnamed;

public interface FlowNavigator extends Navigator2 {
    void setCallback(VocSurveySubmitSummary callback);

    void reset();
}
