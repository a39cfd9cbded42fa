// Part of the back end's stand-in (BackEnd): the routes of content, configuration and the feedback survey (ContentApi, VocSurveyService).
package backend;

final class ContentRoutes implements BackEnd.Routes {
    private final BackEnd backEnd;

    ContentRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        return null;
    }
}
