/*
 * Callback interface that reports either completion with an authorization state, or cancellation.
 */
package unnamed;

public interface SurveyCallbacks {
    void onSurveyCompleted(EvRechargeAuthorizationState state);
    void onSurveyCancelled();
}
