/*
 * Gives the name of the location provider that produced the newest last known location, as the
 * GeoProvider part of the location value.
 */
package app.device;

import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class GeoProviderProvider extends LastLocationProvider {
    public GeoProviderProvider(LocationManager locationManager) {
        super(FingerprintParameter.GeoProvider, locationManager);
    }

    @Override
    public Serializable read(Location location) {
        return location.getProvider();
    }
}
