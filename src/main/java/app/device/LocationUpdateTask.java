/*
 * Registers the geo collector as a location listener with each enabled provider, then reports
 * completion. run posts a CallbackRunnable with no callback to the main looper, and per the
 * constructor comment that runnable calls startUpdates, which forwards to requestUpdates. Nothing
 * is requested unless the location service exists and both fine and coarse location permissions
 * are held.
 */
package app.device;

import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import zone.bi.mobile.fingerprint.api.CollectCallback;

public class LocationUpdateTask extends TaskFactory.Task {
    public final GeoLocationCollector collector;
    public final CollectCallback callback;

    /**
     * The callback is kept; CallbackRunnable passes it on to startUpdates.
     */
    public LocationUpdateTask(GeoLocationCollector collector, CollectCallback callback) {
        this.collector = collector;
        this.callback = callback;
    }

    /**
     * Uses the callback passed in, not the task's own callback field.
     */
    public static void startUpdates(LocationUpdateTask task, CollectCallback callback) {
        task.requestUpdates(callback);
    }

    public final void requestUpdates(CollectCallback callback) {
        try {
            LocationManager locationManager = (LocationManager) GeoLocationCollector.getContext(this.collector)
                    .getSystemService("location");
            if (locationManager != null
                    && PermissionChecker.hasPermission(GeoLocationCollector.getContext(this.collector),
                            PermissionType.ACCESS_FINE_LOCATION.getPermissionName())
                    && PermissionChecker.hasPermission(GeoLocationCollector.getContext(this.collector),
                            PermissionType.ACCESS_COARSE_LOCATION.getPermissionName())) {
                boolean gpsEnabled = locationManager.isProviderEnabled("gps");
                boolean passiveEnabled = locationManager.isProviderEnabled("passive");
                boolean networkEnabled = locationManager.isProviderEnabled("network");
                // With no provider enabled nothing is registered, but the finally block still
                // reports completion.
                if (gpsEnabled || networkEnabled || passiveEnabled) {
                    if (gpsEnabled) {
                        // Each provider gets a minimum interval of 10000 ms and a minimum distance
                        // of 10000 m. Every enabled provider is registered, not just the first.
                        locationManager.requestLocationUpdates("gps", 10000L, 10000.0F, this.collector);
                    }
                    if (passiveEnabled) {
                        locationManager.requestLocationUpdates("passive", 10000L, 10000.0F, this.collector);
                    }
                    if (networkEnabled) {
                        locationManager.requestLocationUpdates("network", 10000L, 10000.0F, this.collector);
                    }
                }
            }
        } catch (Exception e) {
            // a failed request only leaves the location unknown
        } finally {
            // Sits in finally, so completion is reported whether the request succeeded, was
            // skipped or threw.
            if (callback != null) {
                callback.onComplete(this.collector.getParameter());
            }
        }
    }

    @Override
    public void run() {
        // Posted to the main looper because this requestLocationUpdates overload delivers updates
        // on the calling thread's Looper and needs one to exist.
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(this, null));
    }
}
