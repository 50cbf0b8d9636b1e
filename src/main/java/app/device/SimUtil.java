package app.device;

import android.os.Build;
import android.telephony.TelephonyManager;

public abstract class SimUtil {
    public static int getModemCount(TelephonyManager telephonyManager) {
        if (Build.VERSION.SDK_INT >= 30) {
            return telephonyManager.getSupportedModemCount();
        }
        return telephonyManager.getPhoneCount();
    }

    public static int getActiveSimCount(TelephonyManager telephonyManager) {
        int modemCount = getModemCount(telephonyManager);
        int activeCount = 0;
        for (int slot = 0; slot < modemCount; slot++) {
            if (isActiveSimState(telephonyManager.getSimState(slot))) {
                activeCount++;
            }
        }
        return activeCount;
    }

    public static int getSimCount(TelephonyManager telephonyManager) {
        return getActiveSimCount(telephonyManager);
    }

    // SIM states PIN_REQUIRED, PUK_REQUIRED, NETWORK_LOCKED and READY
    public static boolean isActiveSimState(int simState) {
        return simState == 2 || simState == 3 || simState == 4 || simState == 5;
    }
}
