package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The EV home tab's charging card while a session runs (declared nowhere; written from its callers:
 * DispatchingLambda builds it with the label, the station name and the subtitle, and
 * EvHomeFragment.showPrompt shows the animation a, the label b, the title c and the subtitle d).
 */
public final class ChargingCardModel {
    public final int a;
    public final String b;
    public final String c;
    public final String d;

    public ChargingCardModel(String label, String title, String subtitle) {
        this.a = R.raw.ev_charging;
        this.b = label;
        this.c = title;
        this.d = subtitle;
    }
}
