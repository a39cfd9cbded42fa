package unnamed;

import java.io.IOException;

/**
 * The VOC survey's remote source (VocSurveySource): posts a completed survey's answers and loads the
 * market's survey definition.
 */
public interface VocSurveyContract {
    void submitAnswers(VocSurveySubmission submission) throws IOException;

    VocSurvey fetchSurvey();
}
