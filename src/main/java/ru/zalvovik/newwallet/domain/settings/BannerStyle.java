/*
 * Lists the two banner styles; each pairs a background colour resource with a button colour
 * resource, read through the getters.
 */
package ru.zalvovik.newwallet.domain.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.zalvovik.newwallet.ColorRes;

public enum BannerStyle {

    WARNING(ColorRes.warningBackground, ColorRes.warningPrimary),

    ERROR(ColorRes.errorBackgroundLight, ColorRes.errorText)
    ;

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order:
     * WARNING, then ERROR.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int background;
    private final int button;

    BannerStyle(int background, int button) {
        this.background = background;
        this.button = button;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getBackground() {
        return background;
    }

    public final int getButton() {
        return button;
    }
}
