/*
 * Records screen metrics and the current brightness level and returns them as a JSON fingerprint
 * section. The metrics are read once, in the constructor. Brightness is read fresh on each
 * collection.
 */
package com.dradadex.sdk;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

class DisplayInfo extends BaseCollector {
    /**
     * Stays at DisplayMetrics defaults if no WindowManager is available.
     */
    public final DisplayMetrics metrics = new DisplayMetrics();

    public DisplayInfo(Context context)
    {
        super(Dradadex.Type.DISPLAY_INFO, context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null)
        {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
    }

    public static double normalizeBrightness(Integer brightness) {
        // Scales the 0–255 system value to 0–1; for example 128 gives about 0.502 and 255 gives
        // 1.0. A null argument throws NullPointerException on unboxing.
        double normalizedBrightness = brightness / 255.0;
        return normalizedBrightness;
    }

    private String getBrightness() {
        int brightness;
        try {
            brightness = Settings.System.getInt(getContext().getContentResolver(), "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
        // Returned as a string, so the JSON value is text such as "0.5019607843137255", not a
        // number.
        return String.valueOf(normalizeBrightness(brightness));
    }

    @Override
    public JSONObject collectFingerprint() throws JSONException
    {
        JSONObject json = new JSONObject();

        // Width comes first, giving a value such as "1080x2340".
        json.put("screenResolution", metrics.widthPixels + "x" + metrics.heightPixels);
        json.put("densityDpi", metrics.densityDpi);
        json.put("density", metrics.density);
        json.put("scaledDensity", metrics.scaledDensity);
        json.put("xdpi", metrics.xdpi);
        json.put("ydpi", metrics.ydpi);
        json.put("compatibleWidthLimitDp", getContext().getApplicationInfo().compatibleWidthLimitDp);
        json.put("brightness", getBrightness());

        return json;
    }
}
