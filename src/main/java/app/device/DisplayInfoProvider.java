/*
 * Reports extra displays attached to the device through DisplayManager. isEnabled is true only
 * when the manager exists and lists more than one display. getEntries returns id and name pairs
 * for each display except ids 0 and -1. With no manager, isEnabled is false and the list is empty.
 */
package app.device;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the `isEnabled`/`getEntries` contract on a {@link DisplayManager}
 * instance.
 */
public class DisplayInfoProvider implements NetworkStatusSource {
    public DisplayManager displayManager;

    public DisplayInfoProvider(Context context) {
        // getSystemService may return null, and both methods check for that instead of failing.
        this.displayManager = (DisplayManager) context.getSystemService("display");
    }

    @Override
    public boolean isEnabled() {
        DisplayManager displayManager = this.displayManager;
        return displayManager != null && displayManager.getDisplays().length > 1;
    }

    @Override
    public List<Pair<Integer, String>> getEntries() {
        List<Pair<Integer, String>> displays = new ArrayList<>(1);
        DisplayManager displayManager = this.displayManager;
        if (displayManager != null) {
            for (Display display : displayManager.getDisplays()) {
                int displayId = display.getDisplayId();
                // With displays 0 and 2 present, the list holds a single pair, for id 2.
                if (!(displayId == 0 || displayId == -1)) {
                    displays.add(new Pair<>(Integer.valueOf(displayId), display.getName()));
                }
            }
        }
        return displays;
    }
}
