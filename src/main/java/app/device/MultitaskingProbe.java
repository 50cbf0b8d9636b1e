/*
 * Reports the multitasking-supported parameter as a constant true, without querying the device.
 */
package app.device;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class MultitaskingProbe extends FingerprintProviderBase {
    public MultitaskingProbe() {
        super(FingerprintParameter.MultitaskingSupported);
    }

    @Override
    public Boolean collectValue() {
        return true;
    }
}
