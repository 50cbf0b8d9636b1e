/*
 * Gives the latitude of the newest last known location as the unrounded text of its double, for
 * example "52.5200066".
 */
package app.device;

import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class LatitudeProvider extends LastLocationProvider {
    public LatitudeProvider(LocationManager locationManager) {
        super(FingerprintParameter.Latitude, locationManager);
    }

    @Override
    public Serializable read(Location location) {
        return String.valueOf(location.getLatitude());
    }
}
