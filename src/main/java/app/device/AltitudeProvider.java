package app.device;

import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * The altitude in metres; the last one known is kept, so it can be given when no fresh location
 * has one.
 */
public class AltitudeProvider extends LastLocationProvider implements PersistentValueStore {
    public final TimedValueCache cache;

    public AltitudeProvider(LocationManager locationManager, TimedValueCache cache) {
        super(FingerprintParameter.Altitude, locationManager);
        this.cache = cache;
    }

    @Override
    public Serializable read(Location location) {
        if (!location.hasAltitude()) throw new TelephonyException("altitude unknown");
        String altitude = String.valueOf(Math.round(location.getAltitude()));
        save(altitude);
        return altitude;
    }

    @Override
    public TimedValueCache getStore() {
        return cache;
    }
}
