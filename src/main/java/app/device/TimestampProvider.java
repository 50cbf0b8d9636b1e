/*
 * Reports the fix time of the last known location; LastLocationProvider supplies the location to
 * read.
 */
package app.device;

import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class TimestampProvider extends LastLocationProvider {
    public TimestampProvider(LocationManager locationManager) {
        super(FingerprintParameter.Timestamp, locationManager);
    }

    @Override
    public Serializable read(Location location) {
        // getTime is in epoch milliseconds and is sent as a decimal string.
        return String.valueOf(location.getTime());
    }
}
