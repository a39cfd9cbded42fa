/*
 * Reads the Serializable stored under the "data" key of a Bundle. Each method asks for a different
 * expected class: String, SplashViewType, ScreenPayload or VocGeneralSurveyRouterParams. The
 * class-checked getSerializable overload used here needs API 33 or later.
 */
package unnamed;

import android.os.Bundle;

import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;

public final class BundleDataAccessors {
    public static Serializable getStringData(Bundle bundle) {
        return bundle.getSerializable("data", String.class);
    }

    public static Serializable getSplashViewTypeData(Bundle bundle) {
        return bundle.getSerializable("data", SplashViewType.class);
    }

    public static Serializable getScreenPayloadData(Bundle bundle) {
        return bundle.getSerializable("data", ScreenPayload.class);
    }

    public static Serializable getSurveyParamsData(Bundle bundle) {
        return bundle.getSerializable("data", VocGeneralSurveyRouterParams.class);
    }
}
