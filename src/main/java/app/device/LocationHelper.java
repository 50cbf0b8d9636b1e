/*
 * Location helpers for the location providers: one checks for GPS, and the other picks the newest
 * last known fix across all providers.
 */
package app.device;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationManager;

public abstract class LocationHelper {
    public static boolean isGpsProviderAvailable(LocationManager locationManager) {
        return locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The newest last known location of all providers, or null; none without location permission.
     */
    @SuppressLint("MissingPermission")
    public static Location getBestLastLocation(LocationManager locationManager) {
        Location best = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                location = null;
            }
            // On a tie the earlier provider's fix is kept, since only a strictly newer time
            // replaces it.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
