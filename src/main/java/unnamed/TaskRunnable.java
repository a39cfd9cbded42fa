/*
 * Runnable whose kind picks one of two jobs. Kind 0 builds a list from a dispatcher's current
 * source value and delivers it to a result sink. Any other kind stops selected sensor collectors,
 * builds a JSON payload from the collected data and sends it in a SensorDataRequest.
 */
package unnamed;

import lib.android.paypal.com.magnessdk.c$h;
import lib.android.paypal.com.magnessdk.c$i;
import lib.android.paypal.com.magnessdk.c$l;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * The types of target and argument depend on kind; a mismatch fails with ClassCastException
     * when the task runs.
     */
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                Dispatcher dispatcher = (Dispatcher) target;
                ((ResultSink) argument).deliver(dispatcher.buildList(dispatcher.source.current()));
            }
            default -> {
                lib.android.paypal.com.magnessdk.g collector = (lib.android.paypal.com.magnessdk.g) target;
                SensorCollector acceleroMeter = collector.i;
                JSONObject jsonObject = (JSONObject) argument;
                // Each collector is stopped only if it exists and its flag in the JSON argument is
                // true; a missing flag counts as false.
                if (acceleroMeter != null && jsonObject.optBoolean(c$l.AC.toString(), false)) {
                    collector.f.put(collector.i.stopSensor());
                }
                if (collector.j != null && jsonObject.optBoolean(c$l.GY.toString(), false)) {
                    collector.f.put(collector.j.stopSensor());
                }
                if (collector.k != null && jsonObject.optBoolean(c$l.MG.toString(), false)) {
                    collector.f.put(collector.k.stopSensor());
                }
                try {
                    lib.android.paypal.com.magnessdk.MagnesSDK config = lib.android.paypal.com.magnessdk.MagnesSDK.getInstance();
                    // Created lazily on first use and stored back on the instance for later runs.
                    if (config.f_3 == null) {
                        config.f_3 = new lib.android.paypal.com.magnessdk.b(config.b, config.c_3);
                    }
                    JSONObject settings = config.f_3.a.optJSONObject("s");
                    // Only a negative threshold enables this path; an absent settings object or
                    // value defaults to 0, which leaves it off.
                    boolean rampEnabled = settings != null && settings.optInt(c$i.RAMP_THRESHOLD.toString(), 0) < 0;
                    JSONObject payload;
                    // When enabled, SensorPayloads builds the payload; otherwise the payload is a
                    // plain object with "pairing_id" and "s" keys.
                    if (rampEnabled) {
                        payload = SensorPayloads.create(collector.c_3, collector.f);
                    } else {
                        payload = new JSONObject();
                        payload.put("pairing_id", collector.c_3);
                        payload.put("s", collector.f);
                    }
                    SensorDataRequest request = new SensorDataRequest(c$h.d.PRODUCTION_JSON_URL, payload, rampEnabled, collector.h, collector.g);
                    request.execute();
                } catch (Exception exception) {
                    MagnesLogger.logException(exception, lib.android.paypal.com.magnessdk.g.class);
                }
            }
        }
    }
}
