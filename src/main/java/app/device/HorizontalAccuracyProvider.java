/*
 * Gives the accuracy radius of the newest last known location, rounded to whole metres and
 * returned as text; for example 12.4 becomes "12" and 12.5 becomes "13".
 */
package app.device;

import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class HorizontalAccuracyProvider extends LastLocationProvider {
    public HorizontalAccuracyProvider(LocationManager locationManager) {
        super(FingerprintParameter.HorizontalAccuracy, locationManager);
    }

    @Override
    public Serializable read(Location location) {
        return String.valueOf(Math.round(location.getAccuracy()));
    }
}
