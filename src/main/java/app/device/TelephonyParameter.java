/*
 * Reports the index of the SIM slot behind the telephony manager's subscription under the
 * SimSlotIndex parameter. getValue only delegates to getSlotIndex, so both throw
 * TelephonyException when there is no manager or no slot. The context, cache and settings are only
 * stored here, as public final fields.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * Telephony facts of the SIM in use.
 */
public abstract class TelephonyParameter extends ParameterSource {
    public final Context context;
    public final TimedValueCache timedValueCache;
    public final TelephonyManager telephonyManager;
    public final FingerprintSettings settings;

    public TelephonyParameter(Context context, TimedValueCache timedValueCache, TelephonyManager telephonyManager,
                              FingerprintSettings settings) {
        super(FingerprintParameter.SimSlotIndex);
        this.context = context;
        this.timedValueCache = timedValueCache;
        this.telephonyManager = telephonyManager;
        this.settings = settings;
    }

    /**
     * The slot of the SIM that the telephony manager serves; throws TelephonyException without one.
     */
    @SuppressLint("MissingPermission")
    public Integer getSlotIndex() {
        if (telephonyManager == null) throw new TelephonyException("telephonyManager == null");
        // From API 30 the manager's own subscription id is used; on earlier releases the default
        // subscription is used, which on a dual-SIM device need not be the one the manager serves.
        int subscriptionId = Build.VERSION.SDK_INT >= 30 ? telephonyManager.getSubscriptionId() : SubscriptionManager.getDefaultSubscriptionId();
        int slot = SubscriptionManager.getSlotIndex(subscriptionId);
        // An unknown or inactive subscription maps to INVALID_SIM_SLOT_INDEX, which is reported as
        // an exception rather than returned as a negative index.
        if (slot == SubscriptionManager.INVALID_SIM_SLOT_INDEX) throw new TelephonyException("No SIM slot");
        return slot;
    }

    @Override
    public Serializable getValue() {
        return getSlotIndex();
    }
}
