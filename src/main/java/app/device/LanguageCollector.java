package app.device;

import java.util.Locale;

import zone.bi.mobile.fingerprint.api.InfoType;

public class LanguageCollector extends FingerprintProviderBase {
    public LanguageCollector() {
        super(InfoType.Languages);
    }

    @Override
    public String getValue() {
        // Only the default locale is reported, formatted like en_US.
        return Locale.getDefault().toString();
    }
}
