package app.device;

import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * A part of the location value, read from the newest last known location.
 */
public abstract class LastLocationProvider extends FingerprintProviderBase {
    public final LocationManager locationManager;

    public LastLocationProvider(FingerprintParameter parameter, LocationManager locationManager) {
        super(parameter);
        this.locationManager = locationManager;
    }

    public abstract Serializable read(Location location);

    /**
     * Throws TelephonyException when no location is known.
     */
    @Override
    public Serializable collectValue() {
        Location location = locationManager == null ? null : LocationHelper.getBestLastLocation(locationManager);
        if (location == null) throw new TelephonyException("bestLocation == null");
        return read(location);
    }
}
