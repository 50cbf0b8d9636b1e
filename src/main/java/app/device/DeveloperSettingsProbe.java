/*
 * Reports whether developer options are enabled by reading a secure setting, which defaults to 0
 * when it is absent.
 */
package app.device;

import android.content.Context;
import android.provider.Settings;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class DeveloperSettingsProbe extends FingerprintProviderBase {
    public final Context context;

    public DeveloperSettingsProbe(Context context) {
        super(FingerprintParameter.DeveloperTools);
        this.context = context;
    }

    @Override
    public Integer collectValue() throws CollectionException {
        int result = Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0);
        // Only 0 and 1 are accepted. Any other stored value, such as 2, raises a
        // NullValueException instead of being reported.
        if (result == 1 || result == 0) {
            return result;
        } else {
            throw new NullValueException("Unknown result state: " + result);
        }
    }
}
