/*
 * Implements three interfaces at once. It offers a language-list lookup, reports the app's target
 * SDK version as text, and parses channel_id out of a successful JSON response body. Its event
 * handler ignores every event.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Language;

import java.util.LinkedHashMap;
import java.util.List;

public final class AppInfoProvider implements ContactFactory, EventDispatcher.Listener, VersionComponent.Extractor {
    public static List<Language> languageList(String targetLanguageSimName, String source) {
        return LocalizedTexts.of(targetLanguageSimName, source);
    }

    @Override
    public final void handle(DispatchEvent event) {
    }

    @Override
    public String getTargetSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Gives an empty string rather than null when the context has no application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Object parse(int statusCode, LinkedHashMap linkedHashMap, String body) throws ServiceException {
        if (StatusCodes.isSuccess(statusCode)) {
            return Json.parse(body).asObject().get("channel_id").asString();
        }
        return null;
    }
}
