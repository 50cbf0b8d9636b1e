/*
 * Probe for the location hash parameter. Value collection always throws a TelephonyException,
 * while the summary is this probe's hashCode rendered as text.
 */
package app.device;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class LocationHashProbe extends FingerprintProviderBase {
    public LocationHashProbe() {
        super(FingerprintParameter.LocationHash);
    }

    @Override
    public String collectValue() throws CollectionException {
        throw new TelephonyException("ignored");
    }

    @Override
    public String collectSummary() {
        return String.valueOf(this.hashCode());
    }
}
