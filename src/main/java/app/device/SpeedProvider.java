/*
 * Reports the speed of the last known location; LastLocationProvider finds the location and hands
 * it to read.
 */
package app.device;

import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class SpeedProvider extends LastLocationProvider {
    public SpeedProvider(LocationManager locationManager) {
        super(FingerprintParameter.Speed, locationManager);
    }

    @Override
    public Serializable read(Location location) {
        // Converted with String.valueOf, so a speed of 3.5 m/s is sent as "3.5".
        return String.valueOf(location.getSpeed());
    }
}
