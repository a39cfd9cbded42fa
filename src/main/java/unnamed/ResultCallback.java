/*
 * Navigator callback that reports either survey router parameters or a cancellation.
 */
package unnamed;

public interface ResultCallback extends Navigator2 {

    void onResult(VocGeneralSurveyRouterParams params);
    void onCancel();
}
