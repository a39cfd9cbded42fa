// Part of the back end's stand-in (BackEnd): the routes of content, configuration and the feedback survey (ContentApi, VocSurveyService).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class ContentRoutes implements BackEnd.Routes {
    private final BackEnd backEnd;

    ContentRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        if (call.is("GET", "/android/config/dynamic/[^/]+/[^/]+")) {
            // The market's configuration, by the country of the language tag in the path (en-US: US).
            String tag = call.segment(3);
            return found(backEnd.data.getAsJsonObject("markets").get(tag.substring(tag.lastIndexOf('-') + 1).toUpperCase(Locale.ROOT)));
        }
        if (call.is("GET", "/android/content/tcpp/[^/]+/[^/]+")) {
            // The terms and privacy of the market that the "type" query names.
            JsonElement terms = backEnd.data.getAsJsonObject("terms").get(call.query.getOrDefault("type", "").toUpperCase(Locale.ROOT));
            if (terms == null) {
                return found(null);
            }
            JsonObject answer = new JsonObject();
            answer.add("content", terms);
            return BackEnd.Answer.ok(answer);
        }
        if (call.is("GET", "/android/content/faq/[^/]+/[^/]+")) {
            // The language's FAQ sections; a "tag" query keeps the sections tagged so (cw: the car wash's).
            JsonElement sections = backEnd.data.getAsJsonObject("faq").get(call.segment(3));
            if (sections == null) {
                return found(null);
            }
            String tag = call.query.get("tag");
            JsonArray answer = new JsonArray();
            for (JsonElement element : sections.getAsJsonArray()) {
                JsonObject section = element.getAsJsonObject();
                JsonArray tags = section.has("tags") ? section.getAsJsonArray("tags") : new JsonArray();
                if (tag == null || tags.contains(new JsonPrimitive(tag))) {
                    JsonObject faq = new JsonObject();
                    faq.add("title", section.get("title"));
                    faq.add("questions", section.get("questions"));
                    answer.add(faq);
                }
            }
            return BackEnd.Answer.ok(answer);
        }
        if (call.is("GET", "/voc/accounts/[^/]+/surveys")) {
            // The account's subscription key and surveys.
            return found(backEnd.data.getAsJsonObject("surveys").get(call.segment(2)));
        }
        if (call.is("POST", "/voc/answers")) {
            // A completed survey's answers, kept when their subscription key and survey are an account's in the data.
            JsonObject sent = call.json().getAsJsonObject();
            for (Map.Entry<String, JsonElement> account : backEnd.data.getAsJsonObject("surveys").entrySet()) {
                JsonObject surveys = account.getValue().getAsJsonObject();
                for (JsonElement routing : surveys.getAsJsonArray("surveys")) {
                    if (surveys.get("id").equals(sent.get("subscriptionKey"))
                            && routing.getAsJsonObject().getAsJsonObject("survey").get("id").equals(sent.get("surveyId"))) {
                        answers().add(sent);
                        return new BackEnd.Answer(200, "");
                    }
                }
            }
            return new BackEnd.Answer(404, "{\"error\":\"no such survey\"}");
        }
        return null;
    }

    /** The survey answers kept, in the order received. */
    @SuppressWarnings("unchecked")
    List<JsonObject> answers() {
        return (List<JsonObject>) backEnd.kept.computeIfAbsent("vocAnswers", key -> new CopyOnWriteArrayList<JsonObject>());
    }

    private static BackEnd.Answer found(JsonElement json) {
        return json == null ? new BackEnd.Answer(404, "{}") : BackEnd.Answer.ok(json);
    }
}
