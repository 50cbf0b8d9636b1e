/*
 * Listens to the accelerometer and gyroscope, keeps readings that change, and reports them as
 * tracking data. It also describes every sensor the device lists as fingerprint data. Registration
 * follows the app state: start() and any non-background state register the listener, and
 * background unregisters it. The sensor callback and collectTracking share the two queues.
 */
package com.dradadex.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dradadex.sdk.AppStateTracker.AppState;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MotionCollector extends BaseCollector {

    public final SensorManager sensorManager;
    public final SensorEventListener sensorListener;
    /**
     * Guards against registering or unregistering twice when lifecycle events repeat.
     */
    public boolean registered = false;

    /**
     * Holds the last stored reading per sensor, not the last received one, so a slow drift
     * eventually crosses the similarity check and is recorded.
     */
    public MotionReading lastAccelerometer = null;
    public MotionReading lastGyroscope = null;

    /**
     * Filled by processSensorEvent and read by collectTracking.
     */
    public final BoundedQueue accelerometerReadings = new BoundedQueue();
    public final BoundedQueue gyroscopeReadings = new BoundedQueue();

    public MotionCollector(final Context context) {
        super(Dradadex.Type.MOTION, context);
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Exceptions are caught and logged inside the callback so one bad event does not reach the
        // sensor framework.
        this.sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(final SensorEvent event) {
                try {
                    dispatchSensorEvent(MotionCollector.this, event);
                } catch (Exception e) {
                    Logger.warn("Cannot process sensor event", e);
                }
            }

            @Override
            public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
            }
        };
    }

    public static void dispatchSensorEvent(final MotionCollector c, final SensorEvent event) throws
        JSONException {
        c.processSensorEvent(event);
    }

    @Override
    public void start() {
        this.registerSensors();
    }

    @Override
    public void onLifecycleChanged(final AppState state) {
        if (state == AppState.BACKGROUND) {
            this.unregisterSensors();
        } else {
            this.registerSensors();
        }
    }

    // Stores a reading only when it differs from the previous one of the same sensor
    public final void processSensorEvent(final SensorEvent event) throws JSONException {
        // Events whose values array does not hold exactly three entries are dropped before any
        // reading is built.
        if (event.values.length != 3 )
            return;

        final MotionReading reading = new MotionReading(event);

        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // The first reading of each sensor is always stored, because the previous one is still
            // null.
            if (this.lastAccelerometer == null || !this.lastAccelerometer.isSimilar(reading)) {
                this.lastAccelerometer = reading;
                this.accelerometerReadings.enqueue(reading.toJson());
            }
        }
        if (type == Sensor.TYPE_GYROSCOPE) {
            if (this.lastGyroscope == null || !this.lastGyroscope.isSimilar(reading)) {
                this.lastGyroscope = reading;
                this.gyroscopeReadings.enqueue(reading.toJson());
            }
        }
    }

    @Override
    public JSONArray collectFingerprint() {
        final JSONArray result = new JSONArray();
        if (this.sensorManager != null) {
            // Emits one object per listed sensor; with no sensor manager the array is empty.
            for (final Sensor s : this.sensorManager.getSensorList(Sensor.TYPE_ALL)) {
                try {
                    final JSONObject obj = new JSONObject();
                    obj.put("name", s.getName());
                    obj.put("vendor", s.getVendor());
                    obj.put("version", s.getVersion());
                    obj.put("type", s.getType());
                    obj.put("power", s.getPower());
                    obj.put("minDelay", s.getMinDelay());
                    obj.put("maxRange", ConfigParser.round(s.getMaximumRange()));
                    obj.put("resolution", s.getResolution());
                    obj.put("maxRangeHash", SensorHasher.hashMaxRange(s));
                    obj.put("powerHash", SensorHasher.hashPower(s));
                    obj.put("resolutionHash", SensorHasher.hashResolution(s));
                    result.put(obj);
                } catch (final JSONException e) {
                    Logger.warn("Cannot gather sensor info for sensor " + s.getName(), e);
                }
            }
        }
        return result;
    }

    @Override
    public JSONObject collectTracking() throws JSONException {
        // Takes the accumulated readings from both queues and wraps each list in a JSONArray under
        // "accelerometer" and "gyroscope".
        ArrayList<JSONObject> accelerometer = this.accelerometerReadings.drainAll();
        ArrayList<JSONObject> gyroscope = this.gyroscopeReadings.drainAll();
        JSONObject result = new JSONObject();

        result.put("accelerometer", new JSONArray(accelerometer));
        result.put("gyroscope", new JSONArray(gyroscope));

        return result;
    }

    public final void registerSensors() {
        if (!registered && sensorManager != null) {
            // The configured interval is read as whole seconds and turned into microseconds for
            // registerListener, so "2" gives 2,000,000. A non-numeric value throws
            // NumberFormatException.
            int interval_us = 1000000 * Integer.parseInt(ConfigReader.get(ConfigurationKey.SENSORS_INTERVAL));
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(sensorListener, accelerometer, interval_us);
            Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            sensorManager.registerListener(sensorListener, gyroscope, interval_us);
            registered = true;
        }
    }

    public final void unregisterSensors() {
        if (registered && sensorManager != null) {
            // Unregistering by listener alone removes it from both sensors at once.
            sensorManager.unregisterListener(sensorListener);
            registered = false;
        }
    }
}
