/*
 * Gives the longitude of the newest last known location as the unrounded text of its double; a
 * value smaller than 0.001 in size shows in exponent form, such as "1.0E-4".
 */
package app.device;

import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class LongitudeProvider extends LastLocationProvider {
    public LongitudeProvider(LocationManager locationManager) {
        super(FingerprintParameter.Longitude, locationManager);
    }

    @Override
    public Serializable read(Location location) {
        return String.valueOf(location.getLongitude());
    }
}
