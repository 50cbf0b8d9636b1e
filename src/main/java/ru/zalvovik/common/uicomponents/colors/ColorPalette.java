/*
 * Keeps four fixed colours as packed long values, each converted once at class load through
 * ColorKt.Color. The getters return those stored values unchanged and do no work per call.
 */
package ru.zalvovik.common.uicomponents.colors;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
    public static final ColorPalette INSTANCE = new ColorPalette();
    public static final long surfaceColor = ColorKt.Color(4293698568L);
    public static final long accentColor = ColorKt.Color(4294667083L);
    public static final long textColor = ColorKt.Color(4290663790L);
    public static final long borderColor = ColorKt.Color(4286669816L);

    public final long getAccentColor() {
        return accentColor;
    }

    public final long getBorderColor() {
        return borderColor;
    }

    public final long getSurfaceColor() {
        return surfaceColor;
    }

    public final long getTextColor() {
        return textColor;
    }
}
