/*
 * Sensor listener that turns accelerometer readings into shake events for the logs screen. When
 * configHolder is set and the acceleration magnitude passes the threshold, it calls onShake on the
 * held LogsFragment and shows a short toast.
 */
package spay.payment;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.widget.Toast;

public final class ShakeDetector implements SensorEventListener {
    public ConfigHolder configHolder;
    public long lastShakeTime;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Every reading is ignored until configHolder has been assigned.
        if (this.configHolder != null) {
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            // Acceleration in units of g; above 2.7 g counts as a shake, reported at most once per 500 ms.
            float gX = x / 9.80665F;
            float gY = y / 9.80665F;
            float gZ = z / 9.80665F;
            // Example: a reading of (0, 0, 9.81) is about 1 g and is ignored, while (20, 20, 10)
            // gives about 2.04, 2.04 and 1.02 g, a magnitude near 3.06, so it counts as a shake.
            if ((float) Math.sqrt(gZ * gZ + (gY * gY + gX * gX)) > 2.7F) {
                long currentTimeMillis = System.currentTimeMillis();
                // Because the check uses <=, a shake exactly 500 ms after the last one is
                // accepted; lastShakeTime starts at 0, so the first shake passes.
                if (lastShakeTime + 500 <= currentTimeMillis) {
                    lastShakeTime = currentTimeMillis;
                    ConfigHolder holder = this.configHolder;
                    LogsFragment fragment = holder.config;
                    int fragmentId = LogsFragment.FRAGMENT_ID;
                    fragment.onShake();
                    // Duration 0 is Toast.LENGTH_SHORT, and requireContext throws if the fragment
                    // is no longer attached.
                    Toast.makeText(holder.config.requireContext(), "Shake", 0).show();
                }
            }
        }
    }
}
