package ru.zalvovik.common.uicomponents.utils;

import android.graphics.Color;

import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.graphics.s1;

public abstract class ColorParser {
    /**
     * The "#" is prepended here, so callers pass the hex digits without it; any parse failure
     * returns q1.b.i() instead of throwing.
     */
    public static final long parseHexColor(String str) {
        try {
            return s1.b(Color.parseColor("#" + str));
        } catch (Exception unused) {
            return q1.b.i();
        }
    }
}
