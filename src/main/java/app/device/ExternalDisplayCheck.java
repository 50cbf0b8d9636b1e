package app.device;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * Reports whether more than one display is present.
 */
public class ExternalDisplayCheck extends ParameterSource {

    /**
     * Despite its type name, this source is expected to answer whether more than one display is
     * present.
     */
    public final NetworkStatusSource displayChecker;

    public ExternalDisplayCheck(NetworkStatusSource networkStatusSource) {
        super(FingerprintParameter.ShareScreen);
        this.displayChecker = networkStatusSource;
    }

    /**
     * Reads the live value each time; nothing here caches it.
     */
    @Override
    public Boolean fetchValue() {
        return getValue();
    }

    /**
     * Returns `true` if at least one external display is connected
     */
    @Override
    public Boolean getValue() {
        return displayChecker.isEnabled();
    }
}
