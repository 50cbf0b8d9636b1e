package zone.bi.mobile.fingerprint.api;

import java.io.Serializable;
import java.util.Comparator;

/**
 * The values a fingerprint can hold. A parameter with a parent is collected by its parent's
 * provider and sent inside the parent's value; required parameters are sent even when they fail,
 * with the error as their value.
 */
public enum FingerprintParameter {
    AccessibilityServices,
    AgentAppInfo,
    AgentBootTime,
    AgentBrand,
    AppSetIdScopeApp,
    AppSetIdScopeDeveloper,
    ApplicationMD5,
    CameraUse,
    CellTowerId,
    DeveloperTools,
    DeviceModel(true),
    DeviceSystemVersion(true),
    InstallationSource,
    Languages,
    LocationHash,
    MCC,
    MNC,
    MultitaskingSupported,
    OSCodeName,
    PhoneCallState,
    PhoneInfo,
    IMEI(PhoneInfo),
    IMSI(PhoneInfo),
    SIM(PhoneInfo),
    PhoneLastCall,
    PhoneNumbers,
    SDK_VERSION(true),
    SIM_ID,
    SimCard,
    SimSlotIndex,
    ScreenColorDepth,
    ScreenSize,
    ScreenshotCounter,
    ShareScreen,
    ShareScreenInfo,
    TIMESTAMP(true),
    TimeZone,
    TimeZoneDSTOffset,
    UnknownSources,
    VpnConnection,
    GeoLocationInfo,
    Longitude(GeoLocationInfo),
    Latitude(GeoLocationInfo),
    GeoProvider(GeoLocationInfo),
    Altitude(GeoLocationInfo),
    HorizontalAccuracy(GeoLocationInfo),
    AltitudeAccuracy(GeoLocationInfo),
    Heading(GeoLocationInfo),
    Speed(GeoLocationInfo),
    Status(GeoLocationInfo),
    Timestamp(GeoLocationInfo);

    private final FingerprintParameter parent;
    private final boolean required;

    FingerprintParameter() {
        this(null, false);
    }

    FingerprintParameter(boolean required) {
        this(null, required);
    }

    FingerprintParameter(FingerprintParameter parent) {
        this(parent, false);
    }

    FingerprintParameter(FingerprintParameter parent, boolean required) {
        this.parent = parent;
        this.required = required;
    }

    public FingerprintParameter getParent() {
        return parent;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * The key the cached value of this parameter is stored under.
     */
    public String getCacheKey() {
        return "fp_" + name();
    }

    /**
     * The type of a cached value; every cached parameter is kept as text.
     */
    public Class<? extends Serializable> getValueClass() {
        return String.class;
    }

    /**
     * Orders parameters by name, so the fingerprint's keys come out in a stable order.
     */
    public static final class ParameterComparator implements Comparator<FingerprintParameter> {
        @Override
        public int compare(FingerprintParameter a, FingerprintParameter b) {
            return a.name().compareTo(b.name());
        }
    }
}
