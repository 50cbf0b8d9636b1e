package app.device;

import android.telephony.TelephonyManager;

import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class SimCardProbe extends FingerprintProviderBase implements PersistentValueStore {
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);
    public final TimedValueCache simProvider;
    public final TelephonyManager telephonyManager;

    public SimCardProbe(TimedValueCache timedValueCache, TelephonyManager telephonyManager) {
        super(FingerprintParameter.SimCard);
        this.simProvider = timedValueCache;
        this.telephonyManager = telephonyManager;
    }

    @Override // app.device.FingerprintProviderBase
    public String collectValue() {
        try {
            TelephonyManager telephonyManager = this.telephonyManager;
            if (telephonyManager != null) {
                String simCount = (String) restoreWithin(TIMEOUT_MS);
                if (simCount == null) {
                    simCount = String.valueOf(SimUtil.getSimCount(telephonyManager));
                    save(simCount);
                }
                return simCount;
            }
            throw new TelephonyException("Telephony not supported by the hardware.");
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override // app.device.PersistentValueStore
    public TimedValueCache getStore() {
        return this.simProvider;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
