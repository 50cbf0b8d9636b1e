/*
 * Gathers location fields into one map for the fingerprint summary and starts location updates
 * when no location is known. The constructor keeps only the field collectors whose parameters
 * appear in the given set. collectSummary first checks whether the altitude collector can restore
 * a stored value for the configured id. It then asks each kept collector for its value, recording
 * failures of required fields and dropping failed optional ones. If no last location exists and no
 * altitude was restored, a status entry of "0" becomes "2", and with GPS enabled a
 * LocationUpdateTask is created and run.
 */
package app.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import zone.bi.mobile.fingerprint.api.CollectCallback;
import zone.bi.mobile.fingerprint.api.ConfigValue;
import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableList;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap;

public class GeoLocationCollector extends FingerprintProviderBase implements TaskFactory, LocationListener {
    public final Context context;
    public final TimedValueCache cacheStore;
    public final ConfigValue idSource;
    public final LocationManager locationManager;
    /**
     * Raw list of the chosen field collectors, in the fixed order tested by the constructor;
     * collectSummary casts its elements to FingerprintProviderBase.
     */
    public final List collectors = new ArrayList<>();

    /**
     * Each provider argument is kept only if its parameter is in availableInfo. For example, a set
     * holding just Latitude and Status yields the list [latitude provider, status provider], and
     * the other arguments are ignored.
     */
    public GeoLocationCollector(Set availableInfo, Context context, TimedValueCache cacheStore, ConfigValue idSource,
            LocationManager locationManager, LongitudeProvider mLongitudeProvider, LatitudeProvider mLatitudeProvider,
            GeoProviderProvider mGeoProviderProvider, AltitudeProvider mAltitudeProvider,
            HorizontalAccuracyProvider mHorizontalAccuracyProvider, AltitudeAccuracyAttribute mAltitudeAccuracyProvider,
            HeadingProvider mHeadingProvider, SpeedProvider mSpeedProvider, GpsStatusSignal mGpsStatusProvider,
            TimestampProvider mTimestampProvider) {
        super(FingerprintParameter.GeoLocationInfo);
        this.context = context;
        this.cacheStore = cacheStore;
        this.idSource = idSource;
        this.locationManager = locationManager;
        if (availableInfo.contains(FingerprintParameter.Longitude)) {
            this.collectors.add(mLongitudeProvider);
        }
        if (availableInfo.contains(FingerprintParameter.Latitude)) {
            this.collectors.add(mLatitudeProvider);
        }
        if (availableInfo.contains(FingerprintParameter.GeoProvider)) {
            this.collectors.add(mGeoProviderProvider);
        }
        if (availableInfo.contains(FingerprintParameter.Altitude)) {
            this.collectors.add(mAltitudeProvider);
        }
        if (availableInfo.contains(FingerprintParameter.HorizontalAccuracy)) {
            this.collectors.add(mHorizontalAccuracyProvider);
        }
        if (availableInfo.contains(FingerprintParameter.AltitudeAccuracy)) {
            this.collectors.add(mAltitudeAccuracyProvider);
        }
        if (availableInfo.contains(FingerprintParameter.Heading)) {
            this.collectors.add(mHeadingProvider);
        }
        if (availableInfo.contains(FingerprintParameter.Speed)) {
            this.collectors.add(mSpeedProvider);
        }
        if (availableInfo.contains(FingerprintParameter.Status)) {
            this.collectors.add(mGpsStatusProvider);
        }
        if (availableInfo.contains(FingerprintParameter.Timestamp)) {
            this.collectors.add(mTimestampProvider);
        }
    }

    @Override
    public SerializableList collectSummary() {
        boolean hasLastTrustworthyAltitude = false;
        SerializableList summary = (SerializableList) super.collectSummary();
        // The base summary must exist; a null result ends the call with NullPointerException
        // before any collector runs.
        Objects.requireNonNull(summary);
        SerializableMap entries = new SerializableMap();
        for (FingerprintProviderBase collector : (List<FingerprintProviderBase>) this.collectors) {
            // This runs before any field is collected. A non-null restoreWithin result for the
            // configured value counts as a known altitude and later suppresses the GPS request.
            // The cast assumes AltitudeProvider is a PersistentValueStore.
            if ((collector instanceof AltitudeProvider)
                    && ((PersistentValueStore) collector).restoreWithin(this.idSource.getValue()) != null) {
                hasLastTrustworthyAltitude = true;
                // One restored altitude is enough, so the remaining collectors are not checked.
                break;
            }
        }
        for (FingerprintProviderBase collector : (List<FingerprintProviderBase>) this.collectors) {
            FingerprintParameter entryInfo = collector.getParameter();
            String infoName = entryInfo.name();
            try {
                // collect() may throw CollectionException without declaring it
                if (false) {
                    throw (CollectionException) null;
                }
                Serializable value = collector.collectSummary();
                // Null values are left out of the map, not stored as null entries.
                if (value != null) {
                    entries.put(infoName, value);
                }
            } catch (CollectionException exception) {
                // A failed required field stays present with the value built by toValue. A failed
                // optional field is removed, so it is simply absent.
                if (entryInfo.isRequired()) {
                    entries.put(infoName, exception.toValue(entryInfo));
                } else {
                    entries.remove(infoName);
                }
            }
        }
        // A missing manager and a manager with no best last location both count as unknown; the
        // null test comes first so getBestLastLocation never receives null.
        if (this.locationManager == null || LocationHelper.getBestLastLocation(this.locationManager) == null) {
            if (!hasLastTrustworthyAltitude) {
                // no location known: a status of "0" becomes "2" and GPS updates are requested
                for (FingerprintProviderBase collector : (List<FingerprintProviderBase>) this.collectors) {
                    if (collector instanceof GpsStatusSignal) {
                        String entryName = (String) entries.get(collector.getParameter().name());
                        // Only a status stored as the string "0" is rewritten; any other status,
                        // or a missing entry, is left as is.
                        if (entryName != null && entryName.equals(Integer.toString(0))) {
                            entries.put(collector.getParameter().name(), Integer.toString(2));
                            // Updates start only when the GPS provider is enabled, though the task
                            // itself may then also register the passive and network providers. The
                            // task gets a null callback, so nothing is notified when it finishes.
                            if (this.locationManager != null && this.locationManager.isProviderEnabled("gps")) {
                                createTask(null).run();
                            }
                        }
                    }
                }
            }
        }
        summary.add(entries);
        return summary;
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public TimedValueCache getStore() {
        return this.cacheStore;
    }

    @Override
    public TaskFactory.Task createTask(CollectCallback callback) {
        return new LocationUpdateTask(this, callback);
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle bundle) {
    }

    /**
     * Static accessor that LocationUpdateTask uses to reach the context when asking for the
     * location service and checking permissions.
     */
    public static Context getContext(GeoLocationCollector collector) {
        return collector.context;
    }

    @Override
    public SerializableList collectValue() {
        return new SerializableList(1);
    }
}
