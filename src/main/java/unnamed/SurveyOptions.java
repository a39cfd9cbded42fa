package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import kotlin.LazyThreadSafetyMode;

/**
 * The feedback screen's opinion footer for the chosen smiley (the adapter's opinion item): the
 * smiley decides the good or bad question and example, the strings come from the app's resolver.
 */
public final class SurveyOptions {
    public final VocSurveySmiley smiley;
    public final LazyValue strings;

    public SurveyOptions(VocSurveySmiley smiley) {
        this.smiley = smiley;
        this.strings = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookupProvider(0));
    }
}
