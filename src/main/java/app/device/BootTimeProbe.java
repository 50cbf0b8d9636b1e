package app.device;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class BootTimeProbe extends FingerprintProviderBase {
    public BootTimeProbe() {
        super(FingerprintParameter.AgentBootTime);
    }

    @Override // app.device.FingerprintProviderBase
    public String collectValue() {
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime()));
    }
}
