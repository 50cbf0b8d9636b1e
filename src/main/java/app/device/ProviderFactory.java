/*
 * Builds a new provider for one top-level fingerprint parameter and passes in the services it
 * needs. Each call first makes a cache store named "fingerprint_cache" and fetches the telephony
 * and location services, whichever branch then runs. The location group gets one collector fed
 * with a provider for each field, and any parameter without a case is rejected. Two settings from
 * providerSettings fall back to their defaults when they are missing or malformed.
 */
package app.device;

import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.util.Map;
import java.util.Set;

import zone.bi.mobile.fingerprint.api.ConfigValue;
import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.settings.AudioModeStrategy;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * Makes the provider of one top-level parameter. Provider settings used: "audioModeStrategy" (an
 * AudioModeStrategy name, default Passive) and "locationMaxAgeMs" (how old a kept location value
 * may be, default 10 minutes).
 */
public abstract class ProviderFactory {
    public static final long DEFAULT_LOCATION_MAX_AGE_MS = 10 * 60 * 1000L;

    public static Object createProvider(Set parameters, FingerprintParameter key, Context context,
                                        FingerprintSettings settings, TelephonyProvider storage, EventAggregator reporter,
                                        Map providerSettings, Map providerOptions) {
        // One store object per call; every provider below that takes a cache gets this same
        // instance.
        TimedValueCache cache = new SharedPrefsCacheStore(context, "fingerprint_cache");
        // Either service may be null on a device that lacks it; the providers receive it as it is,
        // and LastLocationProvider treats a null manager as having no location.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        switch (key) {
            case AccessibilityServices: return new AccessibilityProbe(context);
            case AgentAppInfo: return new AppInfoProbe(context, settings);
            case AgentBootTime: return new BootTimeProbe();
            case AgentBrand: return new AgentBrandAttribute();
            case AppSetIdScopeApp: return new AppSetIdSource(context, cache);
            case AppSetIdScopeDeveloper: return new AppSetIdProbe(context, cache);
            case ApplicationMD5: return new ApplicationMd5Hash(context, cache, settings);
            case CameraUse: return new CameraProbe(context);
            case CellTowerId: return new CellTowerIdProbe(context, cache, ProbeFactory.createSecondaryAdapter(context), reporter);
            case DeveloperTools: return new DeveloperSettingsProbe(context);
            case DeviceModel: return new DeviceModelProbe();
            case DeviceSystemVersion: return new SdkVersionAttribute();
            case InstallationSource: return new InstallationSourceCollector(context);
            case Languages: return new LanguageCollector();
            case LocationHash: return new LocationHashProbe();
            case MCC: return new MobileCountryCodeAttribute(context, telephony);
            case MNC: return new MncCollector(context, telephony);
            case MultitaskingSupported: return new MultitaskingProbe();
            case OSCodeName: return new OsCodeNameAttribute();
            case PhoneCallState: return new PhoneCallStateAttribute(context);
            case PhoneInfo: return new PhoneInfoAttribute(parameters, context);
            case PhoneLastCall:
                // Takes the telecom service, an audio controller built on the audio service with
                // the configured strategy, and the reporter.
                return new PhoneLastCallProbe(context, (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE),
                        AudioControllerFactory.createController(context,
                                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE), audioModeStrategy(providerSettings)),
                        reporter);
            case PhoneNumbers: return new PhoneNumberCollector(context);
            case SDK_VERSION: return new SdkVersionProbe();
            case SIM_ID: return new SubscriberIdProvider(context, telephony);
            case SimCard: return new SimCardProbe(cache, telephony);
            case SimSlotIndex: return new TelephonyIdProvider(context, cache, telephony, settings);
            case ScreenColorDepth: return new ScreenDensityProbe(context);
            case ScreenSize: return new ScreenSizeAttribute(context);
            case ScreenshotCounter:
                // Detection starts here, before the provider exists. A PermissionException is
                // recorded as a warning on ScreenshotCounter, and a provider is returned either
                // way.
                try {
                    ScreenshotDetector.start(context);
                } catch (PermissionException e) {
                    reporter.reportIssue(key, zone.bi.mobile.fingerprint.api.Issue.Severity.Warning, e.getMessage(), -1);
                }
                return new ScreenshotDetector();
            case ShareScreen: return new ExternalDisplayCheck(new DisplayInfoProvider(context));
            case ShareScreenInfo: return new ScreenInfoProbe(new DisplayInfoProvider(context));
            case TIMESTAMP: return new TimestampAttribute();
            case TimeZone: return new TimeZoneProbe();
            case TimeZoneDSTOffset: return new DstOffsetProbe();
            case UnknownSources: return new UnknownSourcesProbe(context);
            case VpnConnection: return new VpnProbe(context);
            case GeoLocationInfo: {
                // As a lambda, the setting is read again each time the value is asked for, not
                // once here; the collector and the altitude accuracy provider share this
                // ConfigValue.
                ConfigValue maxAge = () -> locationMaxAge(providerSettings);
                // Ten field providers share the one LocationManager and cache, and GpsStatusSignal
                // adds the on, off or no-permission status.
                return new GeoLocationCollector(parameters, context, cache, maxAge, location,
                        new LongitudeProvider(location), new LatitudeProvider(location), new GeoProviderProvider(location),
                        new AltitudeProvider(location, cache), new HorizontalAccuracyProvider(location),
                        new AltitudeAccuracyAttribute(context, cache, location, maxAge), new HeadingProvider(location),
                        new SpeedProvider(location), new GpsStatusSignal(context, location), new TimestampProvider(location));
            }
            default:
                // Reached by any parameter without a case above, for example Longitude, whose
                // provider is made only inside the GeoLocationInfo branch.
                throw new IllegalArgumentException("No provider for " + key + ": it is collected by " + key.getParent());
        }
    }

    private static AudioModeStrategy audioModeStrategy(Map providerSettings) {
        Object value = providerSettings == null ? null : providerSettings.get("audioModeStrategy");
        try {
            // A missing value, or a name that is not an AudioModeStrategy constant, gives Passive;
            // the match is exact and case-sensitive.
            return value == null ? AudioModeStrategy.Passive : AudioModeStrategy.valueOf(value.toString());
        } catch (IllegalArgumentException e) {
            return AudioModeStrategy.Passive;
        }
    }

    private static long locationMaxAge(Map providerSettings) {
        Object value = providerSettings == null ? null : providerSettings.get("locationMaxAgeMs");
        try {
            // A missing or unparsable value gives 600000 ms (10 × 60 × 1000), and "1.5" also falls
            // back. Any text Long.parseLong accepts is used as it is, so an Integer 5000 in the
            // map works through toString, and "0" is taken as given.
            return value == null ? DEFAULT_LOCATION_MAX_AGE_MS : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return DEFAULT_LOCATION_MAX_AGE_MS;
        }
    }
}
