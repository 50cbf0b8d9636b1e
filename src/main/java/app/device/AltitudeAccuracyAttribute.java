/*
 * Produces the vertical accuracy, in whole meters, of the best last-known location as a
 * fingerprint value, and keeps the result in a TimedValueCache. collectValue first asks
 * restoreWithin for a saved value, passing the configured value, and returns it when there is no
 * location manager or no GPS provider. Otherwise it checks fine-location permission, reads a
 * location through LocationHelper, then rounds and saves the result. A missing permission, manager
 * or location raises TelephonyException.
 */
package app.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import zone.bi.mobile.fingerprint.api.ConfigValue;
import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class AltitudeAccuracyAttribute extends FingerprintProviderBase implements PersistentValueStore {
	public final Context context;
	public final TimedValueCache provider;
	public final LocationManager locationManager;
	public final ConfigValue valueSource;

	public AltitudeAccuracyAttribute(final Context context, TimedValueCache provider, LocationManager locationManager, ConfigValue valueSource) {
		super(FingerprintParameter.AltitudeAccuracy);

		this.context = context;
		this.provider = provider;
		this.locationManager = locationManager;
		this.valueSource = valueSource;
	}

	@Override
	public String collectValue() {
		try {
			// a cached value is returned while no GPS provider is available
			String altitudeAccuracy = (String) restoreWithin(this.valueSource.getValue());

			if (altitudeAccuracy != null) {
				LocationManager locationManager = this.locationManager;
				if (locationManager == null) {
					return altitudeAccuracy;
				}

				if (!LocationHelper.isGpsProviderAvailable(locationManager)) {
					return altitudeAccuracy;
				}
			}

			// Reached with no saved value, or with a GPS provider available, so a fresh reading is
			// attempted.
			if (!PermissionChecker.hasPermission(this.context, PermissionType.ACCESS_FINE_LOCATION.getPermissionName())) {
				throw new TelephonyException("permission ACCESS_FINE_LOCATION was not granted");
			}

			LocationManager mLocationManager = this.locationManager;

			if (mLocationManager == null) {
				throw new TelephonyException("mLocationManager == null");
			}

			Location bestLocation = LocationHelper.getBestLastLocation(mLocationManager);

			if (bestLocation == null) {
				throw new TelephonyException("bestLocation == null");
			}

			// Math.round returns a long, so an accuracy of 4.6 becomes "5".
			altitudeAccuracy = String.valueOf(Math.round(bestLocation.getVerticalAccuracyMeters()));

			// Saving the fresh value lets later calls return it while no GPS provider is
			// available.
			save(altitudeAccuracy);

			return altitudeAccuracy;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Exposes the cache given to the constructor as this store's backing cache.
	 */
	@Override
	public TimedValueCache getStore() {
		return this.provider;
	}
}
