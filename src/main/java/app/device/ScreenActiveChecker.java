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
            if (display.getState() != Display.STATE_OFF) {
                return !keyguardManager.isKeyguardLocked();
            }
        }
        return false;
    }
}
