package app.device;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public abstract class ScreenActiveChecker {

    public static boolean isScreenActive(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        if (displayManager == null || keyguardManager == null) {
            return false;
        }
        Display[] displays = displayManager.getDisplays();
        for (Display display : displays) {
            // State 1 is Display.STATE_OFF
            if (display.getState() != 1) {
                return !keyguardManager.isKeyguardLocked();
            }
        }
        return false;
    }
}
