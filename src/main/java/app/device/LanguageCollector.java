/*
 * Reports the current default locale in its toString form, such as "en_US", freshly on each call.
 */
package app.device;

import java.util.Locale;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class LanguageCollector extends FingerprintProviderBase {
    public LanguageCollector() {
        super(FingerprintParameter.Languages);
    }

    @Override
    public String collectValue() {
        return Locale.getDefault().toString();
    }
}
