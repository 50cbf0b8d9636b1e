package app.device;

import android.content.Context;
import android.provider.Settings;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap;

public class AccessibilityProbe extends FingerprintProviderBase {
    public final Context context;

    public AccessibilityProbe(Context context) {
        super(FingerprintParameter.AccessibilityServices);
        this.context = context;
    }

    private boolean isAccessibilityEnabled() throws Settings.SettingNotFoundException {
        return Settings.Secure.getInt(this.context.getApplicationContext().getContentResolver(), "accessibility_enabled") == 1;
    }

    private String getEnabledServices() {
        return Settings.Secure.getString(this.context.getApplicationContext().getContentResolver(), "enabled_accessibility_services");
    }

    @Override // app.device.FingerprintProviderBase
    public SerializableMap collectSummary() {
        try {
            SerializableMap summary = (SerializableMap) super.collectSummary();
            if (summary != null) {
                try {
                    boolean isAccessibilityEnabled = isAccessibilityEnabled();
                    String enabledServices = isAccessibilityEnabled ? getEnabledServices() : null;
                    if (enabledServices != null && enabledServices.length() > 300) {
                        enabledServices = StringUtils.dedupeJoin(enabledServices, ":");
                    }
                    summary.put("enabled", isAccessibilityEnabled);
                    if (StringUtils.isNotEmpty(enabledServices)) {
                        summary.put("packages", enabledServices);
                    }
                } catch (Settings.SettingNotFoundException e) {
                    throw new NullValueException(e.getMessage());
                }
            }
            return summary;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override // app.device.FingerprintProviderBase
    public SerializableMap collectValue() {
        return new SerializableMap();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
