/*
 * Gives the bearing of the newest last known location, rounded to whole degrees and returned as
 * text; for example 87.6 becomes "88".
 */
package app.device;

import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class HeadingProvider extends LastLocationProvider {
    public HeadingProvider(LocationManager locationManager) {
        super(FingerprintParameter.Heading, locationManager);
    }

    @Override
    public Serializable read(Location location) {
        return String.valueOf(Math.round(location.getBearing()));
    }
}
