package app.device;

import android.content.Context;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * The GPS state: "0" on, "1" off or absent, "3" no location permission. The location collector
 * turns "0" into "2" when no location is known yet.
 */
public class GpsStatusSignal extends FingerprintProviderBase {
    public final Context context;
    public final LocationManager locationManager;

    public GpsStatusSignal(Context context, LocationManager locationManager) {
        super(FingerprintParameter.Status);
        this.context = context;
        this.locationManager = locationManager;
    }

    @Override
    public Serializable collectValue() {
        if (!PermissionChecker.hasPermission(context, PermissionType.ACCESS_FINE_LOCATION.getPermissionName())) {
            return "3";
        }
        return locationManager != null && LocationHelper.isGpsProviderAvailable(locationManager) ? "0" : "1";
    }
}
