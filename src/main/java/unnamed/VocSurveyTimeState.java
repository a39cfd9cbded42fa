package unnamed;

import android.content.SharedPreferences;

/**
 * The VOC survey's TimeState (PaymentsFactoryLambda's first store, which nothing in the sources implements): whether a
 * saved visit waits for its survey, and when the last visit was saved, kept in the app's preferences.
 */
public final class VocSurveyTimeState implements TimeState {
    public final SharedPreferences preferences;

    public VocSurveyTimeState(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public long getTime() {
        return preferences.getLong("voc_survey_visit_time", 0L);
    }

    @Override
    public boolean isEnabled() {
        return preferences.getBoolean("voc_survey_enabled", false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean("voc_survey_enabled", enabled).apply();
    }

    @Override
    public void setTime(long time) {
        preferences.edit().putLong("voc_survey_visit_time", time).apply();
    }
}
