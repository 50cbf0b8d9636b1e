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
        int i = 0;
        for (int i2 = 0; i2 < modemCount; i2++) {
            if (isActiveSimState(telephonyManager.getSimState(i2))) {
                i++;
            }
        }
        return i;
    }

    public static int getSimCount(TelephonyManager telephonyManager) {
        return getActiveSimCount(telephonyManager);
    }

    // SIM states PIN_REQUIRED, PUK_REQUIRED, NETWORK_LOCKED and READY
    public static boolean isActiveSimState(int i) {
        return i == 2 || i == 3 || i == 4 || i == 5;
    }
}
