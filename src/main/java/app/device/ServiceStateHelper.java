package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

/**
 * The service state of a subscription. From Android 12 it is followed through a telephony
 * callback; before, or without the callback, it is read when asked.
 */
public final class ServiceStateHelper {
    private final TelephonyManager telephonyManager;
    private volatile ServiceState lastState;

    @SuppressLint("MissingPermission")
    public ServiceStateHelper(Context context, TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), new CellServiceStateCallback() {
                    @Override
                    public void onServiceStateChanged(ServiceState serviceState) {
                        lastState = serviceState;
                    }
                });
            } catch (SecurityException ignored) {
                // Without the permission the state is read on demand.
            }
        }
    }

    /**
     * The last state the callback gave, else the current one; null without permission.
     */
    @SuppressLint("MissingPermission")
    public ServiceState getServiceState() {
        ServiceState state = lastState;
        if (state != null) return state;
        try {
            return telephonyManager.getServiceState();
        } catch (SecurityException e) {
            return null;
        }
    }
}
