package app.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * Reports the SIM slot index.
 */
public class TelephonyIdProvider extends TelephonyParameter {
    public TelephonyIdProvider(Context context, TimedValueCache timedValueCache, TelephonyManager telephonyManager, FingerprintSettings settings) {
        super(context, timedValueCache, telephonyManager, settings);
    }

    /**
     * Returns the index from {@link SimInfo} when it is positive, otherwise the parent's
     * value, or -1 if that fails.
     */
    @Override
    public Integer getSlotIndex() {
        // Only a positive index is taken from SimInfo, so slot 0 also falls through to the parent
        // lookup.
        int d = SimInfo.getSlotIndex(this.context);
        if (d > 0) {
            return Integer.valueOf(d);
        }
        // Any failure in the parent lookup is swallowed and reported as -1.
        int slotIndex = -1;
        try {
            slotIndex = super.getSlotIndex();
        } catch (Throwable unused) {
        }
        return slotIndex;
    }

    @Override
    public Serializable getValue() {
        // The reported value is the slot index, after the same fallbacks.
        return getSlotIndex();
    }
}
