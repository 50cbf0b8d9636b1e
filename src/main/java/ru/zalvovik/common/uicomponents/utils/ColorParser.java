package ru.zalvovik.common.uicomponents.utils;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorParser {
    /**
     * The "#" is prepended here, so callers pass the hex digits without it; any parse failure
     * returns opaque red instead of throwing.
     */
    public static final long parseHexColor(String hex) {
        try {
            return ColorKt.Color(Color.parseColor("#" + hex));
        } catch (Exception unused) {
            return ColorKt.Color(Color.RED);
        }
    }
}
