/*
 * Records samples from one motion or field sensor into JSON, for the Magnes SDK's collection runs.
 * run registers the listener on the given Handler's thread, subject to a limit shared by all
 * instances, and stamps sensorData with sensor details and a type tag. onSensorChanged then
 * appends time-spaced samples to readings. stopSensor unregisters the listener, attaches the
 * samples to sensorData and appends it to sensorDataList. The readings, sensorData and
 * sensorDataList objects must be assigned before these run.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import lib.android.paypal.com.magnessdk.c$a;
import lib.android.paypal.com.magnessdk.c$l;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SensorCollector extends CollectorBase implements SensorEventListener {
    // Number of sensor listeners currently registered by all collectors.
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    /**
     * Thread on whose Looper sensor callbacks are delivered. When it is null, run does nothing.
     */
    public final Handler handler;
    /**
     * Wall-clock time of the last stored sample, used to space samples apart.
     */
    public long lastSampleTime = 0;
    // Set when run registers this listener and counts it in activeCount.
    private volatile boolean registered = false;
    public JSONArray readings;
    /**
     * Default sensor of the requested type, or null when the device has none. A null sensor makes
     * run a no-op and stopSensor return an empty object.
     */
    public final Sensor sensor;
    public JSONObject sensorData;
    public JSONArray sensorDataList;
    public final SensorManager sensorManager;
    public final int sensorType;

    public SensorCollector(Context context, Handler handler, int sensorType) {
        this.handler = handler;
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensorType = sensorType;
        this.sensor = this.sensorManager.getDefaultSensor(sensorType);
    }

    public final JSONObject stopSensor() {
        // Without a sensor nothing was registered, so a fresh empty object is returned and the
        // shared lists are not touched.
        if (this.sensor == null) {
            return new JSONObject();
        }
        this.sensorManager.unregisterListener(this, this.sensor);
        AtomicInteger atomicInteger = activeCount;
        // The shared count is decremented only if this instance counted itself in run and the
        // count is positive. A second stop, or a stop without a run, leaves the count unchanged.
        if (this.registered && atomicInteger != null && atomicInteger.get() > 0) {
            atomicInteger.getAndDecrement();
            this.registered = false;
        }
        try {
            // Samples are stored under the payload key and the whole object is appended to
            // sensorDataList. If a JSON error occurs, it is logged and sensorData is still
            // returned.
            this.sensorData.put(c$a.SENSOR_PAYLOAD.toString(), this.readings);
            this.sensorDataList.put(this.sensorData);
        } catch (JSONException e) {
            MagnesLogger.logException(e, SensorCollector.class);
        }
        return this.sensorData;
    }

    @Override
    public final void onAccuracyChanged(Sensor changedSensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        // Keep at most 150 samples, taken no more often than every 25 ms.
        if (currentTimeMillis - this.lastSampleTime > 25 && this.readings.length() < 150) {
            JSONArray sample = new JSONArray();
            // Axis values are stored as strings of their double form. The timestamp is stored as a
            // number.
            sample.put(String.valueOf((double) sensorEvent.values[0]));
            sample.put(String.valueOf((double) sensorEvent.values[1]));
            sample.put(String.valueOf((double) sensorEvent.values[2]));
            sample.put(currentTimeMillis);
            this.readings.put(sample);
            this.lastSampleTime = currentTimeMillis;
        }
    }

    @Override
    public final void run() {
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            SensorManager manager = this.sensorManager;
            Sensor currentSensor = this.sensor;
            if (currentSensor != null) {
                try {
                    AtomicInteger atomicInteger = activeCount;
                    // When 120 or more listeners are already active across all instances, this one
                    // does not register and leaves sensorData unchanged.
                    if (atomicInteger == null || atomicInteger.get() >= 120) {
                        return;
                    }
                    // A sampling period of 50000 microseconds requests events about every 50 ms.
                    // Callbacks arrive on the handler's thread, and the shared count goes up right
                    // after.
                    manager.registerListener(this, currentSensor, 50000, currentHandler);
                    atomicInteger.getAndIncrement();
                    this.registered = true;
                    JSONObject sensorInfo = lib.android.paypal.com.magnessdk.d.d(currentSensor);
                    JSONObject data = this.sensorData;
                    Iterator<String> keys = sensorInfo.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // Keys already in sensorData keep their values; only keys not yet present
                        // are copied from the sensor description. A failed copy is logged and the
                        // loop continues.
                        if (!data.has(next)) {
                            try {
                                data.put(next, sensorInfo.opt(next));
                            } catch (JSONException e) {
                                MagnesLogger.logException(e, lib.android.paypal.com.magnessdk.d.class);
                            }
                        }
                    }
                    this.sensorData = data;
                    int type = this.sensorType;
                    // Types 1, 4 and 2 are Android's accelerometer, gyroscope and magnetic-field
                    // constants, and each gets its own type tag. Any other type gets no tag.
                    if (type == 1) {
                        this.sensorData.put(c$a.SENSOR_TYPE.toString(), c$l.AC.toString());
                    }
                    if (type == 4) {
                        this.sensorData.put(c$a.SENSOR_TYPE.toString(), c$l.GY.toString());
                    }
                    if (type == 2) {
                        this.sensorData.put(c$a.SENSOR_TYPE.toString(), c$l.MG.toString());
                    }
                } catch (JSONException e) {
                    MagnesLogger.logException(e, SensorCollector.class);
                }
            }
        }
    }
}
